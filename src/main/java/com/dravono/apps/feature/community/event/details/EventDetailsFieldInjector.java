/*
 * Static setters for an AdDialogFragment: one stores the intent factory in navigator, and the
 * other stores the event tracker in the fragment's analytics field.
 */
package com.dravono.apps.feature.community.event.details;

import app.community.params.ActivityIntentFactory;

import tracking.EventTracker;

public final class EventDetailsFieldInjector {
  public static void setNavigator(AdDialogFragment instance, ActivityIntentFactory navigator) {
    instance.navigator = navigator;
  }

  public static void setEventTracker(AdDialogFragment instance,
      EventTracker eventTracker) {
    instance.dravonoAnalytics = eventTracker;
  }
}
