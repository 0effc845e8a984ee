/*
 * Static setters each write one supplied dependency into a ProgramFragment field, with no checks,
 * so null is stored as given and a repeated call overwrites. Field names differ from the method
 * names: setTracker fills downloadManager and setDispatcher fills viewModelFactory.
 */
package com.dravono.apps.feature.sessions.details;

import navigation.AttendeesNavigator;
import sharing.CarouselPresenter;
import download.CarouselTracker;

public final class ProgramCarouselItemInjector {
  public static void setViewModelFactory(ProgramFragment instance,
                                PressState viewModelFactory) {
    // The PressState goes into communicator, the same field name the activity setter fills.
    instance.communicator = viewModelFactory;
  }

  public static void setTracker(ProgramFragment instance,
                                CarouselTracker tracker) {
    instance.downloadManager = tracker;
  }

  public static void setNavigator(ProgramFragment instance,
                                  AttendeesNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void setPresenter(ProgramFragment instance,
                                  CarouselPresenter presenter) {
    instance.shareableContentNavigator = presenter;
  }

  public static void setDispatcher(ProgramFragment instance,
                                   ProgramViewModel.ProgramViewModelFactory dispatcher) {
    instance.viewModelFactory = dispatcher;
  }

}
