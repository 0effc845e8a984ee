package com.dravono.apps.feature.community.event.details;

/**
 * The base activity casts the object from Y0() to this type when injecting.
 */
public interface EventAccessDeniedActivityInjector {
  void inject(EventAccessDeniedActivity activity);
}
