/*
 * Static setters that assign a ChatDetailsViewModelFactory and a ChatIntentFactory navigator to a
 * ChatDetailsFragment's fields directly. Later calls replace earlier values, and null is stored as
 * passed.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live;

import app.chat3.ChatIntentFactory;

public final class ChatDetailsFieldInjector {
    public static void injectViewModelFactory(ChatDetailsFragment chatDetailsFragment,
                                              ChatDetailsViewModel.ChatDetailsViewModelFactory factory) {
        chatDetailsFragment.viewModelFactory = factory;
    }

    public static void injectNavigator(ChatDetailsFragment chatDetailsFragment,
                                       ChatIntentFactory navigator) {
        chatDetailsFragment.navigator = navigator;
    }
}
