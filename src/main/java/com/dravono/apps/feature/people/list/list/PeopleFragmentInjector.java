package com.dravono.apps.feature.people.list.list;

/**
 * Interface responsible to inject members of {@link PeopleFragment}.
 */
public interface PeopleFragmentInjector {

    /**
     * The object from generatedComponent() is cast to this interface, which fails if it is not implemented.
     */
    void injectPeopleFragment(PeopleFragment peopleFragment);
}
