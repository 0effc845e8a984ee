/*
 * Single static setter that assigns the given factory to LinkedProgramListFragment's
 * viewModelFactory field, with no checks.
 */
package com.dravono.apps.feature.sessions.linked;

public final class LinkedProgramListInjectors {
    public static void setViewModelFactory(LinkedProgramListFragment fragment, LinkedProgramListViewModel.ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
