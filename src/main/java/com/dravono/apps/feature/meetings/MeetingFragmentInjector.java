package com.dravono.apps.feature.meetings;

public interface MeetingFragmentInjector {
  /**
   * Implemented by the object Y0() returns; injectFragment casts to it.
   */
  void inject(MeetingFragment meetingFragment);
}
