/*
 * Static helpers that each write one dependency straight into a field of ProgramPlaylistFragment,
 * so those fields must be visible in this package; any value, null included, is stored unchecked.
 */
package com.dravono.apps.feature.sessions.playlist;

import ads.banner.BannerAdvertNavigator;

public final class ProgramPlaylistFragmentSetters {

    public static void injectAdvertActionHandler(ProgramPlaylistFragment instance, BannerAdvertNavigator advertActionHandler) {
        instance.advertActionHandler = advertActionHandler;
    }

    public static void injectViewModelFactory(ProgramPlaylistFragment instance, ProgramPlaylistViewModel.ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
