/*
 * Holds a converted exhibitor meeting unassigned activity: it carries the same fields as the
 * assigned variant, adds the requester's basic person info and a meeting URL, and uses the
 * unassigned kind enum.
 */
package app.activity3

import app.activity.BaseActivityFields
import app.event.person.BasicPersonInfo as BasicPersonInfo2
import app.exhibitor.ExhibitorData
import app.meeting.MeetingDataWithAgendaConflictStatus
import app.meeting.MeetingParticipant2
import com.dravono.apps.core.data.db.room.model.event.EventType

data class ExhibitorMeetingUnassignedActivityData(
    override val baseFields: BaseActivityFields,
    override val requestData: MeetingDataWithAgendaConflictStatus,
    val kind: ExhibitorMeetingUnassignedActivityKind,
    val exhibitorData: ExhibitorData,
    val requesterEventPersonInfo: BasicPersonInfo2,
    val participantWhoTriggeredAction: MeetingParticipant2?,
    val meetingUrl: String,
    val eventType: EventType,
) : ActivityRequestData()
