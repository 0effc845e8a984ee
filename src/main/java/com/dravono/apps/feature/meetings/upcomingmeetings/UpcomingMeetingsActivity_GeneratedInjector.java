/*
 * HiltUpcomingMeetingsActivity casts the generated component to this interface to inject the
 * activity.
 */
package com.dravono.apps.feature.meetings.upcomingmeetings;

public interface UpcomingMeetingsActivity_GeneratedInjector {
  void injectActivity(UpcomingMeetingsActivity upcomingMeetingsActivity);
}
