/*
 * Builds ExhibitorMeetingUnassignedActivityData from an ExhibitorMeetingUnassignedActivity
 * fragment, taking the same steps as the assigned-meeting converter plus the requester's person
 * info and the meeting URL. The kind is resolved first, and an unmapped kind returns null before
 * the other converters are called. The meeting's nested event supplies both the id passed to the
 * participant and exhibitor converters and the type mapped to EventType.
 */
package app.activity3

import app.event.BasicExhibitorDataConverter
import app.event.EventTypeMapper
import app.event.person.BasicPersonInfoConverter
import app.meeting.MeetingConflictDataConverter
import app.meeting.MeetingParticipantConverter
import com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity

class ExhibitorMeetingUnassignedActivityConverter(
    private val baseFieldsConverter: BaseActivityFieldsMapper,
    private val meetingDataWithAgendaConflictStatusConverter: MeetingConflictDataConverter,
    private val kindConverter: ExhibitorMeetingUnassignedActivityKindConverter,
    private val participantConverter: MeetingParticipantConverter,
    private val exhibitorDataConverter: BasicExhibitorDataConverter,
    private val eventTypeConverter: EventTypeMapper,
    private val eventPeopleConverter: BasicPersonInfoConverter
) {
    fun convert(activity: ExhibitorMeetingUnassignedActivity): ExhibitorMeetingUnassignedActivityData? {
        // A null kind, which only UNKNOWN__ produces, makes the whole result null.
        val kind = kindConverter.convert(activity.meetingUnassignedKind) ?: return null
        val baseFields = baseFieldsConverter.convert(activity.activityBaseFields)
        val meetingData = meetingDataWithAgendaConflictStatusConverter
            .toMeetingDataWithConflictStatus(activity.meeting.meetingWithBasicAgendaConflict)
        // Stays null when no participant triggered the activity; otherwise the participant is
        // converted with the meeting's event id.
        val participantWhoTriggeredAction = activity.triggeredByParticipant?.let {
            participantConverter.toMeetingParticipant(
                it.meetingParticipant,
                activity.meeting.meetingWithBasicAgendaConflict.meeting.event.id
            )
        }
        val exhibitorData = exhibitorDataConverter.convertWithoutBooths(
            activity.exhibitor.basicExhibitorInfo,
            activity.meeting.meetingWithBasicAgendaConflict.meeting.event.id
        )
        // Unlike the triggering participant, the requester person is required, and it is converted
        // from its basic event person info without any event id.
        val requesterEventPersonInfo = eventPeopleConverter.convert(activity.requesterEventPerson.basicEventPersonInfo)
        // The meeting URL is passed through as is into the non-null String field of the result.
        val meetingUrl = activity.meetingUrl
        val eventType = eventTypeConverter.toEventType(activity.meeting.meetingWithBasicAgendaConflict.meeting.event.type)

        return ExhibitorMeetingUnassignedActivityData(
            baseFields = baseFields,
            requestData = meetingData,
            kind = kind,
            exhibitorData = exhibitorData,
            requesterEventPersonInfo = requesterEventPersonInfo,
            participantWhoTriggeredAction = participantWhoTriggeredAction,
            meetingUrl = meetingUrl,
            eventType = eventType,
        )
    }
}
