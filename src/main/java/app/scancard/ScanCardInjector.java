package app.scancard;

import scan.CardScanFragment;

/**
 * Injector of the card scan screen: its Hilt base casts the component to it.
 */
public interface ScanCardInjector {
  void injectCardScanFragment(CardScanFragment instance);
}
