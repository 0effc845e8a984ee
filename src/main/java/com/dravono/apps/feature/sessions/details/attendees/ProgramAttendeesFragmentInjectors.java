/*
 * Static setters that assign the navigator and view-model factory directly to
 * ProgramAttendeesFragment's fields, storing exactly what is passed, null included.
 */
package com.dravono.apps.feature.sessions.details.attendees;

import navigation.AttendeesNavigator;

public final class ProgramAttendeesFragmentInjectors {
    public static void setNavigator(ProgramAttendeesFragment fragment, AttendeesNavigator navigator) {
        fragment.navigator = navigator;
    }

    public static void setViewModelFactory(ProgramAttendeesFragment fragment, ProgramAttendeesViewModel.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
