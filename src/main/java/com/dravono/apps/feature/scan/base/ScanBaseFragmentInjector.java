package com.dravono.apps.feature.scan.base;


/**
 * Injector of the scan switcher: its Hilt base casts the component to it.
 */
public interface ScanBaseFragmentInjector {
  void injectScanSwitcherFragment(ScanSwitcherFragment instance);
}
