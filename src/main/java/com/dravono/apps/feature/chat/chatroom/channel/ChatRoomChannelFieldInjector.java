/*
 * Static setters that fill a ChannelFragment's viewModelFactory, navigator,
 * fileProviderUriGenerator and downloadManager fields, each from the argument of its own method.
 * Each call writes the field directly and stores null as given. No setter depends on another, so
 * they can run in any order.
 */
package com.dravono.apps.feature.chat.chatroom.channel;

import download.CarouselTracker;

import app.files.TempFileUriFactory;

import app.chat3.ChatIntentFactory;

public final class ChatRoomChannelFieldInjector {
    public static void injectPresenterFactory(ChannelFragment channelFragment,
                                              ChannelViewModel.Factory factory) {
        channelFragment.viewModelFactory = factory;
    }

    public static void injectNavigator(ChannelFragment channelFragment,
                                       ChatIntentFactory navigator) {
        channelFragment.navigator = navigator;
    }

    public static void injectRouter(ChannelFragment channelFragment,
                                    TempFileUriFactory router) {
        channelFragment.fileProviderUriGenerator = router;
    }

    public static void injectTracker(ChannelFragment channelFragment, CarouselTracker tracker) {
        channelFragment.downloadManager = tracker;
    }
}
