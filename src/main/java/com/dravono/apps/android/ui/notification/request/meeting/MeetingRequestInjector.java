package com.dravono.apps.android.ui.notification.request.meeting;

/**
 * Injector of the meeting requests screen: its Hilt base ({@link BaseRequestsFragment}) casts the
 * component to it.
 */
public interface MeetingRequestInjector {
  void injectMeetingRequestsFragment(MeetingRequestsFragment instance);
}
