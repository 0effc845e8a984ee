/*
 * Static setters that store a ViewModelFactory and a ChatIntentFactory navigator in a
 * GroupChatDetailsFragment's fields. Each call replaces any earlier value and does no null check,
 * so null is stored as passed.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group;

import app.chat3.ChatIntentFactory;

public final class GroupChatDetailsFieldInjector {
    public static void injectViewModelFactory(GroupChatDetailsFragment groupChatDetailsFragment,
                                              GroupChatDetailViewModel.ViewModelFactory factory) {
        groupChatDetailsFragment.viewModelFactory = factory;
    }

    public static void injectNavigator(GroupChatDetailsFragment groupChatDetailsFragment,
                                       ChatIntentFactory navigator) {
        groupChatDetailsFragment.navigator = navigator;
    }
}
