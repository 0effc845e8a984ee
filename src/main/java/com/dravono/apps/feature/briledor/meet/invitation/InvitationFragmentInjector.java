package com.dravono.apps.feature.briledor.meet.invitation;

/**
 * InvitationHiltBase.inject casts Y0() to this type before calling it.
 */
public interface InvitationFragmentInjector {
  void injectPicker(UpdateMeetingParticipantsDialog fragment);
}
