/*
 * Turns an ExhibitorMeetingAssignedActivity fragment into ExhibitorMeetingAssignedActivityData by
 * handing each part to an injected converter. The kind is resolved first, and an unmapped kind
 * returns null before any other conversion runs. The event nested under the meeting supplies both
 * the id passed to the participant and exhibitor converters and the type mapped to EventType.
 */
package app.activity3

import app.event.BasicExhibitorDataConverter
import app.event.EventTypeMapper
import app.meeting.MeetingConflictDataConverter
import app.meeting.MeetingParticipantConverter
import com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity

class ExhibitorMeetingAssignedActivityConverter(
    private val baseFieldsConverter: BaseActivityFieldsMapper,
    private val meetingDataWithAgendaConflictStatusConverter: MeetingConflictDataConverter,
    private val kindConverter: ExhibitorMeetingAssignedActivityKindConverter,
    private val participantConverter: MeetingParticipantConverter,
    private val exhibitorDataConverter: BasicExhibitorDataConverter,
    private val eventTypeConverter: EventTypeMapper,
) {
    fun convert(activity: ExhibitorMeetingAssignedActivity): ExhibitorMeetingAssignedActivityData? {
        // Only UNKNOWN__ maps to null here; the whole activity then converts to null rather than
        // to data with a missing kind.
        val kind = kindConverter.convert(activity.meetingAssignedKind) ?: return null
        val baseFields = baseFieldsConverter.convert(activity.activityBaseFields)
        val meetingData = meetingDataWithAgendaConflictStatusConverter
            .toMeetingDataWithConflictStatus(activity.meeting.meetingWithBasicAgendaConflict)
        // The triggering participant is optional: with none in the fragment the field stays null,
        // otherwise it is converted in the context of the meeting's event id.
        val participantWhoTriggeredAction = activity.triggeredByParticipant?.let {
            participantConverter.toMeetingParticipant(
                it.meetingParticipant,
                activity.meeting.meetingWithBasicAgendaConflict.meeting.event.id
            )
        }
        // The exhibitor is required and is converted from its basic info through
        // convertWithoutBooths, using the same event id as the participant.
        val exhibitorData = exhibitorDataConverter.convertWithoutBooths(
            activity.exhibitor.basicExhibitorInfo,
            activity.meeting.meetingWithBasicAgendaConflict.meeting.event.id
        )

        val eventType = eventTypeConverter.toEventType(activity.meeting.meetingWithBasicAgendaConflict.meeting.event.type)

        return ExhibitorMeetingAssignedActivityData(
            baseFields = baseFields,
            requestData = meetingData,
            kind = kind,
            participantWhoTriggeredAction = participantWhoTriggeredAction,
            exhibitorData = exhibitorData,
            eventType = eventType,
        )
    }
}
