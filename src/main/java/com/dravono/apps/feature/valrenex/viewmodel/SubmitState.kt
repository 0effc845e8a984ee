/*
 * Outcomes of a feedback submission; each names its meeting except Idle, the start and reset
 * value, and AllRequestsHandled, set when the last request completes.
 */
package com.dravono.apps.feature.valrenex.viewmodel

import app.meeting.MeetingDataWithAgendaConflictStatus

sealed class SubmitState {
    data object Idle : SubmitState()
    data class Loading(val meetingId: String) : SubmitState()
    data class Success(val meetingId: String, val data: MeetingDataWithAgendaConflictStatus) : SubmitState()
    data class Failed(val meetingId: String, val message: String) : SubmitState()
    data object AllRequestsHandled : SubmitState()
}
