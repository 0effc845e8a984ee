/*
 * Holds one fully qualified class name string in a public, static, reassignable field.
 */
package com.dravono.apps.android.ui.me.settings;

public final class SettingsLookupNames {
  public static String fragmentClassName =
      "com.dravono.apps.android.ui.me.settings.w";
}
