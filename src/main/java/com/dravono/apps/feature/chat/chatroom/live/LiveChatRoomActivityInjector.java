package com.dravono.apps.feature.chat.chatroom.live;

/**
 * generatedComponent()'s result in InjectableLiveChatRoomActivity must implement this, or the cast throws.
 */
public interface LiveChatRoomActivityInjector {
    void injectActivity(LiveDiscussionChatRoomActivity activity);
}
