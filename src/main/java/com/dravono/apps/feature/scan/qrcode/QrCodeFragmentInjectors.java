/*
 * Field setters for QrCodeScanFragment. An IntentFactory goes into navigator and a
 * PreferencesManager into preferenceManager, each assigned directly without checks.
 */
package com.dravono.apps.feature.scan.qrcode;

import com.dravono.apps.core.data.PreferencesManager;

import intents.IntentFactory;

public final class QrCodeFragmentInjectors {

  public static void injectDependency(QrCodeScanFragment i, IntentFactory _param) {
    i.navigator = _param;
  }

  public static void injectPreferencesManager(QrCodeScanFragment i, PreferencesManager _param) {
    i.preferenceManager = _param;
  }
}
