package com.dravono.apps.feature.briledor.meet.invitation

/**
 * Written from its callers (`UpdateMeetingParticipantsViewModel`, `UpdateMeetingParticipantsDialog`):
 * the participants were saved, or the save failed with the message of [messageRes].
 */
sealed class UpdateParticipantViewEvent {
    data object Success : UpdateParticipantViewEvent()
    data class Error(val messageRes: Int) : UpdateParticipantViewEvent()
}
