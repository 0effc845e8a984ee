package com.dravono.apps.android.ui.conversation.list;

/**
 * The object returned by generatedComponent() is cast to this type in ConversationsActivityBase.
 */
public interface ConversationsActivityInjector {
  void injectConversationsActivity(ConversationsActivity activity);
}
