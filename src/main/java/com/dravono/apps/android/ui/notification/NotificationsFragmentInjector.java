package com.dravono.apps.android.ui.notification;

public interface NotificationsFragmentInjector {
  /**
   * HiltNotificationsFragment casts the object from Y0 to this type before calling it.
   */
  void injectNotificationsFragment(NotificationsFragment notifications);
}
