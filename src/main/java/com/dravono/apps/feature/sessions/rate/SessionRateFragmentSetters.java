/*
 * Writes the ViewModel factory directly into the fragment's field, with no null check.
 */
package com.dravono.apps.feature.sessions.rate;

public final class SessionRateFragmentSetters {

    public static void injectViewModelFactory(SessionRateFragment instance, SessionRateViewModel.SessionRateViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
