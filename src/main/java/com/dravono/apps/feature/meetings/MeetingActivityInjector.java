package com.dravono.apps.feature.meetings;

public interface MeetingActivityInjector {
  /**
   * Implemented by the object generatedComponent() returns; injectActivity casts to it.
   */
  void inject(MeetingActivity meetingActivity);
}
