package com.dravono.apps.feature.sessions.details;

/**
 * InjectableBaseActivity casts Y0() to this type, so any other object throws ClassCastException.
 */
public interface ProgramCarouselActivityComponent {
  void injectActivity(ProgramCarouselActivity activity);
}
