/*
 * Static setters write each supplied value straight into a ProgramCarouselActivity field, with no
 * null checks, so a repeated call overwrites the earlier value.
 */
package com.dravono.apps.feature.sessions.details;

import com.dravono.apps.core.common.EventTrigger;

public final class ProgramCarouselActivityInjector {
  public static void setViewModelFactory(ProgramCarouselActivity instance,
                                         PressState viewModelFactory) {
    instance.communicator = viewModelFactory;
  }

  public static void setAnalytics(ProgramCarouselActivity instance,
                                  EventTrigger analytics) {
    instance.themeModeChangeNotifier = analytics;
  }
}
