package com.dravono.apps.feature.scan.dialog;


/**
 * Injector of the scan error screen: its Hilt base casts the component to it.
 */
public interface ScanDialogInjector {
  void injectScanErrorFragment(ScanErrorFragment instance);
}
