/*
 * Static setter that stores the given view model factory in SelectParticipantsFragment's
 * participantsViewModelFactory field, replacing any earlier value.
 */
package com.dravono.apps.feature.briledor.meet.invitation;

public final class SelectParticipantsFieldInjector {
  public static void setFragmentDependency(SelectParticipantsFragment instance,
      SelectParticipantsViewModel.Factory participantsViewModelFactory) {
    instance.participantsViewModelFactory = participantsViewModelFactory;
  }
}
