package com.dravono.apps.feature.chat.chatroom.live;

/**
 * Y0()'s result in InjectableLiveChatRoomFragment must implement this, or the cast throws.
 */
public interface LiveChatRoomFragmentInjector {
    void inject(LiveChatRoomFragment liveChatRoomFragment);
}
