package com.dravono.apps.android.ui.conversation.list;

/**
 * ConversationsFragmentBase casts generatedComponent() to this type to inject the fragment.
 */
public interface ConversationsFragmentInjector {
  void injectConversationsFragment(ConversationsFragment fragment);
}
