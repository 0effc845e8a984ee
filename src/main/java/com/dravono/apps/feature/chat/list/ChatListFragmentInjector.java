package com.dravono.apps.feature.chat.list;

/**
 * Injector of the graph's catalogue for the chat list screen; {@link ChatListFragmentBase} casts
 * the fragment component to it.
 */
public interface ChatListFragmentInjector {
  void injectChatListFragment(ChatListFragment chatListFragment);
}
