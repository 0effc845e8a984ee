/*
 * isEnabled always returns true and takes no input.
 */
package com.dravono.apps.android.ui.notification;

public final class NotificationsFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
