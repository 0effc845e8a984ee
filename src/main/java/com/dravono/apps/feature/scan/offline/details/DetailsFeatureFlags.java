/*
 * isEnabled always returns true; it reads no state or condition.
 */
package com.dravono.apps.feature.scan.offline.details;

public final class DetailsFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
