package com.dravono.apps.feature.community.event.details;

/**
 * The base class casts the object from generatedComponent() to this type when injecting.
 */
public interface EventFragmentInjector {
  void inject(EventFragment fragment);
}
