/*
 * Describes the outcome of loading a meeting: still loading, nothing found, or Success carrying a
 * MeetingDataWithAgendaConflictStatus.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import app.meeting.MeetingDataWithAgendaConflictStatus

sealed class MeetingLoadState {
    object Loading: MeetingLoadState()
    object Empty: MeetingLoadState()
    data class Success(val data: MeetingDataWithAgendaConflictStatus): MeetingLoadState()
}
