/*
 * Writes the given MeetingDescriptionViewModel.Factory straight into the fragment's factory field,
 * which must be visible from this package.
 */
package com.dravono.apps.feature.meetings.description;

public final class MeetingDescriptionMembersInjector {
  public static void injectFactory(MeetingDescriptionFragment instance,
      MeetingDescriptionViewModel.Factory factory) {
    instance.factory = factory;
  }
}
