package com.dravono.apps.feature.sessions.details;

/**
 * InjectableCarouselFragment casts generatedComponent() to this type, so any other object throws
 * ClassCastException.
 */
public interface ProgramCarouselFragmentComponent {
  void injectCarouselFragment(ProgramCarouselFragment carouselFragment);
}
