/*
 * Two static setters for UpcomingMeetingsActivity that store the meeting navigator and the view
 * model factory in separate non-private fields. Neither depends on the other having run.
 */
package com.dravono.apps.feature.meetings.upcomingmeetings;

import com.dravono.apps.feature.meetings.MeetingNavigator;

public final class UpcomingMeetingsActivityInjector {

  public static void injectMeetingsDependency(
      UpcomingMeetingsActivity activity,
      MeetingNavigator meetingNavigator) {
    activity.meetingNavigator = meetingNavigator;
  }

  public static void injectFilterDependency(
      UpcomingMeetingsActivity activity,
      UpcomingMeetingViewModel.Factory upcomingMeetingsViewModelFactory) {
    activity.upcomingMeetingsViewModelFactory = upcomingMeetingsViewModelFactory;
  }
}
