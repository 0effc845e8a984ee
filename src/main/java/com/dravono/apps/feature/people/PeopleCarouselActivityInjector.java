/*
 * PeopleCarouselActivityBase casts its generated component to this interface to inject the
 * activity.
 */
package com.dravono.apps.feature.people;

public interface PeopleCarouselActivityInjector {
    void inject(PeopleCarouselActivity peopleCarouselActivity);
}
