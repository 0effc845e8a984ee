package com.dravono.apps.feature.community.details;

/**
 * The base class casts the object from generatedComponent() to this type when injecting.
 */
public interface CommunityDeepLinkFragmentInjector {
  void inject(CommunityDeepLinkFragment fragment);
}
