package com.dravono.apps.feature.briledor.meet.meeting;

public interface MeetingFragmentInjector {
  /**
   * MeetingListHiltBase.inject casts generatedComponent() to this type.
   */
  void injectMeeting(MyMeetingsFragment fragment);
}
