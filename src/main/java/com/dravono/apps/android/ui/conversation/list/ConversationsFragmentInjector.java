package com.dravono.apps.android.ui.conversation.list;

/**
 * ConversationsFragmentBase casts Y0() to this type to inject the fragment.
 */
public interface ConversationsFragmentInjector {
  void injectConversationsFragment(ConversationsFragment fragment);
}
