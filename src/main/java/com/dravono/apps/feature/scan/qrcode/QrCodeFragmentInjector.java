package com.dravono.apps.feature.scan.qrcode;

/**
 * Implemented by the object generatedComponent() returns; HiltQrCodeFragment casts to it.
 */
public interface QrCodeFragmentInjector {
  void injectFragment(QrCodeScanFragment qrCodeScanFragment);
}
