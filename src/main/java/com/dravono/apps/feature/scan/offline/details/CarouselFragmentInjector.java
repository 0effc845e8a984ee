package com.dravono.apps.feature.scan.offline.details;

/**
 * Implemented by the object generatedComponent() returns; HiltScansCarouselFragment casts to it.
 */
public interface CarouselFragmentInjector {
  void injectFragment(ScansCarouselFragment scansCarouselFragment);
}
