package com.dravono.apps.feature.scan.offline.details;

/**
 * Implemented by the object generatedComponent() returns; HiltCarouselFragment casts to it.
 */
public interface DetailsFragmentInjector {
  void injectFragment(PrisaRioFragment prisaRioFragment);
}
