package com.dravono.apps.android.ui.me.language;

public final class LanguageFeatureFlags {
  /**
   * Always returns true; no condition in this class turns the feature off.
   */
  public static boolean isEnabled() {
    return true;
  }
}
