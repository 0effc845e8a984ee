package com.dravono.apps.feature.people.list;

/**
 * Interface responsible to inject members of {@link PeopleListActivity}.
 */
public interface PeopleListActivityInjector {

    /**
     * The object from generatedComponent() is cast to this type; the cast fails if it does not implement it.
     */
    void injectPeopleListActivity(PeopleListActivity instance);
}
