/*
 * Holds one attendance feedback activity: base activity fields, the meeting with its agenda
 * conflict status, and an optional participant who triggered it.
 */
package app.activity3

import app.activity.BaseActivityFields
import app.meeting.MeetingDataWithAgendaConflictStatus
import app.meeting.MeetingParticipant2

data class MeetingAttendanceFeedbackActivityData(
    override val baseFields: BaseActivityFields,
    override val requestData: MeetingDataWithAgendaConflictStatus,
    val participantWhoTriggeredAction: MeetingParticipant2?
) : ActivityRequestData()
