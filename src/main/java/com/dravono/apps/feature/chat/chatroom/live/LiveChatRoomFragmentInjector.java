package com.dravono.apps.feature.chat.chatroom.live;

/**
 * generatedComponent()'s result in InjectableLiveChatRoomFragment must implement this, or the cast throws.
 */
public interface LiveChatRoomFragmentInjector {
    void inject(LiveChatRoomFragment liveChatRoomFragment);
}
