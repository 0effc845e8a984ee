/*
 * Static setters that fill ProgramListFragment's banner navigator, event relay and list view-model
 * factory fields directly, without checks.
 */
package com.dravono.apps.feature.sessions.list;

import ads.banner.BannerAdvertNavigator;

public final class ProgramListInjectors {
    public static void setBannerAdvertNavigator(ProgramListFragment fragment, BannerAdvertNavigator bannerAdvertNavigator) {
        fragment.bannerAdvertNavigator = bannerAdvertNavigator;
    }

    public static void setEventRelay(ProgramListFragment fragment, ProgramListEventRelay eventRelay) {
        fragment.eventRelay = eventRelay;
    }

    /**
     * The target field is listViewModelFactory, although the setter is named setViewModelFactory.
     */
    public static void setViewModelFactory(ProgramListFragment fragment, ProgramListViewModel.ViewModelFactory viewModelFactory) {
        fragment.listViewModelFactory = viewModelFactory;
    }
}
