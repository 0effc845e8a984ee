/*
 * isEnabled always returns true and reads no state or input.
 */
package com.dravono.apps.android.ui.me.legalcenter;

public final class LegalCenterFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
