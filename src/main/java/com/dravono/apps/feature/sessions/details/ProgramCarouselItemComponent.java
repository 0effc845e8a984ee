package com.dravono.apps.feature.sessions.details;

/**
 * InjectableCarouselItem casts generatedComponent() to this type, so any other object throws ClassCastException.
 */
public interface ProgramCarouselItemComponent {
  void injectCarouselItem(ProgramFragment carouselItem);
}
