/*
 * Static setter that stores a LiveDiscussionViewModel factory directly in a LiveChatRoomFragment's
 * viewModelFactory field, replacing any earlier value.
 */
package com.dravono.apps.feature.chat.chatroom.live;

public final class LiveChatRoomFieldInjector {
    public static void injectPresenter(LiveChatRoomFragment liveChatRoomFragment, LiveDiscussionViewModel.Factory factory) {
        liveChatRoomFragment.viewModelFactory = factory;
    }
}
