package com.dravono.apps.feature.briledor.meet.meeting;

public interface MeetingFragmentInjector {
  /**
   * MeetingListHiltBase.inject casts Y0() to this type.
   */
  void injectMeeting(MyMeetingsFragment fragment);
}
