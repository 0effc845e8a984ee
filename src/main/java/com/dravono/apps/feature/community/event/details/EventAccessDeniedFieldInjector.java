/*
 * Single static setter; despite its name, setPreferences stores the ActivityIntentFactory in the
 * activity's navigator field.
 */
package com.dravono.apps.feature.community.event.details;

import app.community.params.ActivityIntentFactory;

public final class EventAccessDeniedFieldInjector {
  public static void setPreferences(EventAccessDeniedActivity instance,
      ActivityIntentFactory navigator) {
    instance.navigator = navigator;
  }
}
