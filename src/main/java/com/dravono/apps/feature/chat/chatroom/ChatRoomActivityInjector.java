package com.dravono.apps.feature.chat.chatroom;

/**
 * generatedComponent()'s result is cast to this type. It must implement it, or injectActivity throws
 * ClassCastException.
 */
public interface ChatRoomActivityInjector {
  void injectActivity(ChatRoomActivity activity);
}
