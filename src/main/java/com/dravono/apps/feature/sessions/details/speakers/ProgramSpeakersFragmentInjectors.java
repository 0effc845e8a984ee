/*
 * Static setters that store an AttendeesNavigator and a view-model factory directly in
 * ProgramSpeakersFragment's fields, assigning exactly what is passed, null included.
 */
package com.dravono.apps.feature.sessions.details.speakers;

import navigation.AttendeesNavigator;

public final class ProgramSpeakersFragmentInjectors {
    public static void setNavigator(ProgramSpeakersFragment fragment, AttendeesNavigator navigator) {
        fragment.navigator = navigator;
    }

    public static void setViewModelFactory(ProgramSpeakersFragment fragment, ProgramSpeakersViewModel.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
