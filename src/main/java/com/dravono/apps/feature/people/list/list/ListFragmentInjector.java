package com.dravono.apps.feature.people.list.list;

/**
 * Interface responsible to inject members of {@link ListFragment}.
 */
public interface ListFragmentInjector {

    /**
     * The object from generatedComponent() is cast to this type; it must implement this method.
     */
    void injectListFragment(ListFragment instance);
}
