package com.dravono.apps.feature.sessions.details;

/**
 * InjectableBaseActivity casts generatedComponent() to this type, so any other object throws ClassCastException.
 */
public interface ProgramCarouselActivityComponent {
  void injectActivity(ProgramCarouselActivity activity);
}
