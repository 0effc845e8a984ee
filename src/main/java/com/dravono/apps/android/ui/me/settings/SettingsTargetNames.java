/*
 * Holds the same class name string as SettingsLookupNames, in a public static field.
 */
package com.dravono.apps.android.ui.me.settings;

public final class SettingsTargetNames {
  public static String fragmentClassName =
      "com.dravono.apps.android.ui.me.settings.w";
}
