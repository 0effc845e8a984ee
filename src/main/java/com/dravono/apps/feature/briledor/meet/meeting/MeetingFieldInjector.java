/*
 * Static setter assigning the given navigation intents object to MyMeetingsFragment's navigator
 * field.
 */
package com.dravono.apps.feature.briledor.meet.meeting;

import app.intents.AppNavigationIntents;

public final class MeetingFieldInjector {
  public static void setMeetingDependency(MyMeetingsFragment instance,
      AppNavigationIntents navigator) {
    instance.navigator = navigator;
  }
}
