/*
 * Holds a converted exhibitor meeting assigned activity: base fields and meeting data override
 * ActivityRequestData members, while kind, exhibitor, event type and an optional triggering
 * participant belong to this variant.
 */
package app.activity3

import app.activity.BaseActivityFields
import app.exhibitor.ExhibitorData
import app.meeting.MeetingDataWithAgendaConflictStatus
import app.meeting.MeetingParticipant2
import com.dravono.apps.core.data.db.room.model.event.EventType

data class ExhibitorMeetingAssignedActivityData(
    override val baseFields: BaseActivityFields,
    override val requestData: MeetingDataWithAgendaConflictStatus,
    val kind: ExhibitorMeetingAssignedActivityKind,
    val participantWhoTriggeredAction: MeetingParticipant2?,
    val exhibitorData: ExhibitorData,
    val eventType: EventType,
) : ActivityRequestData()
