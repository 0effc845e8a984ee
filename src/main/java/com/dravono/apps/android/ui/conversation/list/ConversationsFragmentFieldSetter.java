package com.dravono.apps.android.ui.conversation.list;

/**
 * Assigns the given factory to the fragment's viewModelFactory field without any null check.
 */
public final class ConversationsFragmentFieldSetter {
  public static void setPresenter(ConversationsFragment instance,
      ConversationsViewModel.ViewModelFactory presenter) {
    instance.viewModelFactory = presenter;
  }
}
