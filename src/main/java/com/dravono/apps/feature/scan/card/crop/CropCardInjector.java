package com.dravono.apps.feature.scan.card.crop;

/**
 * Injector of the card crop screen: its Hilt base (base.BaseFragment) casts the component to it.
 */
public interface CropCardInjector {
  void injectCropCardFragment(CropCardFragment instance);
}
