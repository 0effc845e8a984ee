/*
 * Static setters that assign each dependency directly to a PersonFragment field, one method per
 * field. The fields must be non-private within this package for these assignments to compile, and
 * each call replaces the previous value, null included.
 */
package com.dravono.apps.feature.people.person;

import com.dravono.apps.core.ui.utils.EventDeepLinkBuilder;
import com.dravono.apps.feature.briledor.meet.MeetingRequestEmitter;
import com.dravono.apps.feature.people.PeopleNavigator;

import sharing.CarouselPresenter;
import download.CarouselTracker;

/**
 * Field names differ from the injected types in places: the CarouselTracker goes into
 * downloadManager and the CarouselPresenter into shareableContentNavigator.
 */
public final class PersonFragmentMembersInjector {

    public static void injectEventDeepLinkBuilder(PersonFragment personFragment,
                                                  EventDeepLinkBuilder uiUtilsHelper) {
        // The EventDeepLinkBuilder lands in uiUtilsHelper, so code that needs the builder must
        // read that field.
        personFragment.uiUtilsHelper = uiUtilsHelper;
    }

    public static void injectCarouselTracker(PersonFragment personFragment,
                                               CarouselTracker downloadManager) {
        personFragment.downloadManager = downloadManager;
    }

    public static void injectMeetingRequestEmitter(PersonFragment personFragment,
                                                   MeetingRequestEmitter meetingRequestCommunicator) {
        // The emitter is stored in meetingRequestCommunicator.
        personFragment.meetingRequestCommunicator = meetingRequestCommunicator;
    }

    public static void injectPeopleNavigator(PersonFragment personFragment,
                                             PeopleNavigator peopleNavigator) {
        personFragment.peopleNavigator = peopleNavigator;
    }

    public static void injectPersonViewModelFactory(PersonFragment personFragment,
                                                    PersonViewModel.Factory personViewModelFactory) {
        personFragment.personViewModelFactory = personViewModelFactory;
    }

    public static void injectCarouselPresenter(PersonFragment personFragment,
                                               CarouselPresenter shareableContentNavigator) {
        personFragment.shareableContentNavigator = shareableContentNavigator;
    }
}
