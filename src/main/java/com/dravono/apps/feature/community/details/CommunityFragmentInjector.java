package com.dravono.apps.feature.community.details;

/**
 * The base class casts the object from generatedComponent() to this type when injecting.
 */
public interface CommunityFragmentInjector {
  void inject(CommunityFragment fragment);
}
