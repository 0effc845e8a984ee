/*
 * isEnabled always returns true; it reads no state or condition.
 */
package com.dravono.apps.feature.scan.qrcode;

public final class QrCodeFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
