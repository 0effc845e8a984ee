package com.dravono.apps.android.ui.notification;

public interface NotificationsFragmentInjector {
  /**
   * HiltNotificationsFragment casts the object from generatedComponent to this type before calling it.
   */
  void injectNotificationsFragment(NotificationsFragment notifications);
}
