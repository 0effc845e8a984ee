package com.dravono.apps.feature.sessions.details;

/**
 * InjectableBaseFragment casts generatedComponent() to this type, so any other object throws ClassCastException.
 */
public interface LiveDiscussionFragmentComponent {
  void injectLiveDiscussionFragment(LiveDiscussionFragment fragment);
}
