/*
 * Static setters assign a navigator and a ProgramLinkedBravanoViewModel.Factory directly to
 * ProgramLinkedBravanoFragment fields, without checks; repeated calls overwrite.
 */
package com.dravono.apps.feature.sessions.details;

import navigation.AttendeesNavigator;

public final class ProgramLinkedBravanoFragmentInjector {
  public static void setNavigator(ProgramLinkedBravanoFragment instance,
                             AttendeesNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void setAdapter(ProgramLinkedBravanoFragment instance,
                                ProgramLinkedBravanoViewModel.Factory adapter) {
    instance.viewModelFactory = adapter;
  }
}
