package com.dravono.apps.feature.chat.chatroom.live;

/** Implemented by the fragment component; {@link InjectableLiveChatRoomFragment} casts to it. */
public interface LiveChatRoomFragmentInjector {
  void inject(LiveChatRoomFragment fragment);
}
