/*
 * Holds the same class name string as NotificationsLookupNames, in a public static field.
 */
package com.dravono.apps.android.ui.notification;

public final class NotificationsTargetNames {
  public static String className =
      "com.dravono.apps.android.ui.notification.x0";
}
