/*
 * Static setters that write each injected dependency straight into a MeetingFragment field;
 * injectPersonConverter stores its MeetingPersonMapper in personDataToPersonEntityConverter. Each
 * field must be visible from this package.
 */
package com.dravono.apps.feature.meetings;

public final class MeetingFragmentMembersInjector {
  public static void injectMeetingViewModelFactory(MeetingFragment instance, MeetingViewModel.Factory meetingViewModelFactory) {
    instance.meetingViewModelFactory = meetingViewModelFactory;
  }

  public static void injectNavigator(MeetingFragment instance, MeetingNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPersonConverter(MeetingFragment instance, MeetingPersonMapper personConverter) {
    instance.personDataToPersonEntityConverter = personConverter;
  }
}
