/*
 * Static setters for SelectPlaceFragment, each storing one dependency in its own non-private
 * field: the count label formatter, the date formatter factory and the view model factory. Calling
 * them in any order gives the same result.
 */
package com.dravono.apps.feature.briledor.meet;

import eventdate.EventDateFactory;

public final class SelectPlaceFragmentInjector {

  public static void injectConfig(
      SelectPlaceFragment fragment,
      MeetingCountLabelFormatter countGenerator) {
    fragment.countGenerator = countGenerator;
  }

  public static void injectTracker(
      SelectPlaceFragment fragment,
      EventDateFactory dateFormatterFactory) {
    fragment.dateFormatterFactory = dateFormatterFactory;
  }

  public static void injectAdapter(
      SelectPlaceFragment fragment,
      SelectPlaceViewModel.SelectPlaceViewModelFactory selectPlaceViewModelFactory) {
    fragment.selectPlaceViewModelFactory = selectPlaceViewModelFactory;
  }
}
