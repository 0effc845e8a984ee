package com.dravono.apps.feature.people.list.list;

/**
 * Interface responsible to inject members of {@link ListFragment}.
 */
public interface ListFragmentInjector {

    /**
     * The object from Y0() is cast to this type; it must implement this method.
     */
    void injectListFragment(ListFragment instance);
}
