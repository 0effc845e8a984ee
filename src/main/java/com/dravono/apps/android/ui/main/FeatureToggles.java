package com.dravono.apps.android.ui.main;

/**
 * isEnabled() returns true every time, regardless of state or caller.
 */
public final class FeatureToggles {
  public static boolean isEnabled() {
    return true;
  }
}
