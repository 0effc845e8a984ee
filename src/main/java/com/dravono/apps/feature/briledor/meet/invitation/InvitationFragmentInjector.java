package com.dravono.apps.feature.briledor.meet.invitation;

/**
 * InvitationHiltBase.inject casts generatedComponent() to this type before calling it.
 */
public interface InvitationFragmentInjector {
  void injectPicker(UpdateMeetingParticipantsDialog fragment);
}
