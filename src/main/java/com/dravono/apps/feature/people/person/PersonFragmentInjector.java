package com.dravono.apps.feature.people.person;

/**
 * Interface responsible to inject members of {@link PersonFragment}.
 */
public interface PersonFragmentInjector {

    /**
     * The object from generatedComponent() is cast to this type; the cast fails without this interface.
     */
    void injectPersonFragment(PersonFragment instance);
}
