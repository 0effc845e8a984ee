/*
 * Static setters that each write one dependency into a non-private field of BookMeetingFragment:
 * the view model factory, the count label formatter and the date formatter factory. They touch
 * separate fields, so the call order does not matter.
 */
package com.dravono.apps.feature.briledor.meet;

import eventdate.EventDateFactory;

public final class BookMeetingFragmentInjector {

  public static void injectConfig(
      BookMeetingFragment fragment,
      BookMeetingViewModel.BookMeetingViewModelFactory bookMeetingViewModelFactory) {
    fragment.bookMeetingViewModel = bookMeetingViewModelFactory;
  }

  public static void injectTracker(
      BookMeetingFragment fragment,
      MeetingCountLabelFormatter countGenerator) {
    fragment.countGenerator = countGenerator;
  }

  public static void injectAdapter(
      BookMeetingFragment fragment,
      EventDateFactory dateFormatterFactory) {
    fragment.dateFormatterFactory = dateFormatterFactory;
  }
}
