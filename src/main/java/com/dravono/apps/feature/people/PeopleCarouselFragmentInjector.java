/*
 * PeopleCarouselFragmentBase casts its generated component to this interface to inject the
 * fragment.
 */
package com.dravono.apps.feature.people;

public interface PeopleCarouselFragmentInjector {

    void inject(PeopleCarouselFragment peopleCarouselFragment);

}
