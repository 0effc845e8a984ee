/*
 * Activity subtype that additionally carries meeting request data with its agenda-conflict status.
 */
package app.activity3

import app.meeting.MeetingDataWithAgendaConflictStatus

sealed class ActivityRequestData : ActivityData() {
    abstract val requestData: MeetingDataWithAgendaConflictStatus
}
