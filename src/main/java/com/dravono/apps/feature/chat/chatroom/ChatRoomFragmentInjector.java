package com.dravono.apps.feature.chat.chatroom;

/**
 * InjectableChatRoomFragment casts generatedComponent()'s result to this type, so that object must implement it.
 */
public interface ChatRoomFragmentInjector {
  void injectFragment(ChatRoomFragment chatRoomFragment);
}
