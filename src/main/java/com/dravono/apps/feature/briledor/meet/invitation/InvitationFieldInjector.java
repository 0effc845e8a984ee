/*
 * Static setter that writes the given view model factory into the dialog's viewModelFactory field.
 */
package com.dravono.apps.feature.briledor.meet.invitation;

public final class InvitationFieldInjector {
  public static void setPickerDependency(UpdateMeetingParticipantsDialog instance,
      UpdateMeetingParticipantsViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
