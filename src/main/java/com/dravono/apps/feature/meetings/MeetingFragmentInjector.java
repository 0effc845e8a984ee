package com.dravono.apps.feature.meetings;

public interface MeetingFragmentInjector {
  /**
   * Implemented by the object generatedComponent() returns; injectFragment casts to it.
   */
  void inject(MeetingFragment meetingFragment);
}
