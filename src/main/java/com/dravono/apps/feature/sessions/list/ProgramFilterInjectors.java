/*
 * Static setters that write each of ProgramFilterFragment's five injected fields directly. None of
 * them checks its argument, so a null passed in is stored as is.
 */
package com.dravono.apps.feature.sessions.list;

import app.intents.AppNavigationIntents;

import com.dravono.apps.core.common.DateProvider;

import navigation.AttendeesNavigator;

public final class ProgramFilterInjectors {
    public static void setEventTracker(ProgramFilterFragment fragment, DateProvider eventTracker) {
        fragment.eventTracker = eventTracker;
    }

    public static void setMeProfileNavigator(ProgramFilterFragment fragment, AppNavigationIntents meProfileNavigator) {
        fragment.meProfileNavigator = meProfileNavigator;
    }

    public static void setImageLoader(ProgramFilterFragment fragment, AttendeesNavigator imageLoader) {
        fragment.imageLoader = imageLoader;
    }

    /**
     * Takes the same ProgramListEventRelay type that ProgramListInjectors.setEventRelay gives
     * ProgramListFragment.
     */
    public static void setProgramCommunicator(ProgramFilterFragment fragment, ProgramListEventRelay programCommunicator) {
        fragment.programCommunicator = programCommunicator;
    }

    /**
     * The factory is only stored in viewModelFactory; no view model is created at this point.
     */
    public static void setViewModelFactory(ProgramFilterFragment fragment, ProgramFilterViewModel.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
