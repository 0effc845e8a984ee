package com.dravono.apps.feature.scan.base;


/**
 * Injector of the scan screen's activity: its Hilt base casts the component to it.
 */
public interface ScanBaseInjector {
  void injectScanActivity(ScanActivity instance);
}
