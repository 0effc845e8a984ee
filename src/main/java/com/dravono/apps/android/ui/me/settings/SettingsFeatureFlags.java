/*
 * isEnabled always returns true, whatever the state.
 */
package com.dravono.apps.android.ui.me.settings;

public final class SettingsFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
