package com.dravono.apps.feature.scan.offline.details;

/**
 * Implemented by the object Y0() returns; HiltCarouselFragment casts to it.
 */
public interface DetailsFragmentInjector {
  void injectFragment(PrisaRioFragment prisaRioFragment);
}
