/*
 * Holds a converted meeting activity: shared base fields and meeting request data, a
 * MeetingActivityType kind, the event type and an optional triggering participant.
 */
package app.activity3

import app.activity.BaseActivityFields
import app.meeting.MeetingDataWithAgendaConflictStatus
import app.meeting.MeetingParticipant2
import com.dravono.apps.core.data.db.room.model.event.EventType

data class MeetingActivityData(
    override val baseFields: BaseActivityFields,
    override val requestData: MeetingDataWithAgendaConflictStatus,
    val kind: MeetingActivityType,
    val participantWhoTriggeredAction: MeetingParticipant2?,
    val eventType: EventType,
) : ActivityRequestData()
