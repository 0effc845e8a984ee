package com.dravono.apps.feature.chat.chatroom.channel;

/**
 * InjectableChannelFragment casts Y0()'s result to this type before injecting.
 */
public interface ChatRoomChannelInjector {
  void injectFragment(ChannelFragment channelFragment2);
}
