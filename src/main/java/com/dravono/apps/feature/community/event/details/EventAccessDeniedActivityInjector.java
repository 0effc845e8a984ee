package com.dravono.apps.feature.community.event.details;

/**
 * The base activity casts the object from generatedComponent() to this type when injecting.
 */
public interface EventAccessDeniedActivityInjector {
  void inject(EventAccessDeniedActivity activity);
}
