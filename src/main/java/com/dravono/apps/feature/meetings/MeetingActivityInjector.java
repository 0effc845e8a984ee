package com.dravono.apps.feature.meetings;

public interface MeetingActivityInjector {
  /**
   * Implemented by the object Y0() returns; injectActivity casts to it.
   */
  void inject(MeetingActivity meetingActivity);
}
