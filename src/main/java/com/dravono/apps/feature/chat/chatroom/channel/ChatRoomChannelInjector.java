package com.dravono.apps.feature.chat.chatroom.channel;

/**
 * InjectableChannelFragment casts generatedComponent()'s result to this type before injecting.
 */
public interface ChatRoomChannelInjector {
  void injectFragment(ChannelFragment channelFragment2);
}
