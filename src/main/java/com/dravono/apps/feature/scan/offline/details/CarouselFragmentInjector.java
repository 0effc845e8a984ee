package com.dravono.apps.feature.scan.offline.details;

/**
 * Implemented by the object Y0() returns; HiltScansCarouselFragment casts to it.
 */
public interface CarouselFragmentInjector {
  void injectFragment(ScansCarouselFragment scansCarouselFragment);
}
