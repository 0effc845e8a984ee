package com.dravono.apps.feature.briledor.meet.invitation;

/**
 * SelectParticipantsHiltBase.inject casts generatedComponent() to this type, so it must implement it.
 */
public interface SelectParticipantsInjector {
  void injectParticipants(SelectParticipantsFragment fragment);
}
