package prisario.ui;


/**
 * Injector of the offline scan sheet: its Hilt base casts the component to it.
 */
public interface OfflineQrScanInjector {
  void injectOfflineQrScanFragment(OfflineQrScanFragment instance);
}
