/*
 * Static setters that each write one dependency straight into a ListFragment field. The fields
 * must be non-private within this package for the assignments to compile. No value is checked, so
 * a null argument is stored as given.
 */
package com.dravono.apps.feature.people.list.list;

import ads.banner.BannerAdvertNavigator;

import com.dravono.apps.core.data.PreferencesManager;
import com.dravono.apps.feature.briledor.meet.MeetingRequestEmitter;
import com.dravono.apps.feature.people.PeopleNavigator;

/**
 * Injects members of {@link ListFragment}.
 */
public final class ListFragmentMembersInjector {

    /**
     * Each call overwrites the field, so the last call for a fragment wins.
     */
    public static void injectBannerAdvertNavigator(ListFragment fragment,
                                                   BannerAdvertNavigator bannerAdvertNavigator) {
        fragment.bannerAdvertNavigator = bannerAdvertNavigator;
    }

    public static void injectMeetingRequestEmitter(ListFragment fragment,
                                                   MeetingRequestEmitter meetingRequestEmitter) {
        fragment.meetingRequestEmitter = meetingRequestEmitter;
    }

    public static void injectPeopleNavigator(ListFragment fragment,
                                             PeopleNavigator peopleNavigator) {
        fragment.peopleNavigator = peopleNavigator;
    }

    public static void injectPreferencesManager(ListFragment fragment,
                                                PreferencesManager preferencesManager) {
        fragment.preferencesManager = preferencesManager;
    }

    /**
     * The PeopleListViewModel.Factory is written to viewModelGenerator, so that is the field
     * ListFragment must read for it.
     */
    public static void injectMeeting2Factory(ListFragment fragment,
                                             PeopleListViewModel.Factory meeting2Factory) {
        fragment.viewModelGenerator = meeting2Factory;
    }
}
