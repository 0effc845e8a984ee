/*
 * Holds one fully qualified class name string in a public static, non-final field.
 */
package com.dravono.apps.android.ui.notification;

public final class NotificationsLookupNames {
  public static String className =
      "com.dravono.apps.android.ui.notification.x0";
}
