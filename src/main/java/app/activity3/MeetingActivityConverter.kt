/*
 * Converts a general MeetingActivity fragment into MeetingActivityData, the variant without
 * exhibitor data. MeetingActivityKindMapper.toActivityType runs first, and a null result ends the
 * conversion with null, so an unmapped kind produces no activity. Base fields, meeting data with
 * conflict status, the optional triggering participant and the event type are then converted by
 * the injected collaborators, with the event id and type taken from the same event nested under
 * the meeting.
 */
package app.activity3

import app.event.EventTypeMapper
import app.meeting.MeetingConflictDataConverter
import app.meeting.MeetingParticipantConverter
import com.dravono.apps.android.coreapi.fragment.MeetingActivity

class MeetingActivityConverter(
    private val baseFieldsConverter: BaseActivityFieldsMapper,
    private val meetingDataWithAgendaConflictStatusConverter: MeetingConflictDataConverter,
    private val kindConverter: MeetingActivityKindMapper,
    private val participantConverter: MeetingParticipantConverter,
    private val eventTypeConverter: EventTypeMapper
) {
    fun convert(meetingActivity: MeetingActivity): MeetingActivityData? {
        val kind = kindConverter.toActivityType(meetingActivity.meetingActivityKind) ?: return null
        val baseFields = baseFieldsConverter.convert(meetingActivity.activityBaseFields)
        val meetingData = meetingDataWithAgendaConflictStatusConverter
            .toMeetingDataWithConflictStatus(meetingActivity.meeting.meetingWithBasicAgendaConflict)
        // Left null when the fragment reports no triggering participant; otherwise the participant
        // is converted with the meeting's event id.
        val participantWhoTriggeredAction = meetingActivity.triggeredByParticipant?.let {
            participantConverter.toMeetingParticipant(
                it.meetingParticipant,
                meetingActivity.meeting.meetingWithBasicAgendaConflict.meeting.event.id
            )
        }
        val eventType = eventTypeConverter.toEventType(meetingActivity.meeting.meetingWithBasicAgendaConflict.meeting.event.type)

        return MeetingActivityData(
            baseFields = baseFields,
            requestData = meetingData,
            kind = kind,
            participantWhoTriggeredAction = participantWhoTriggeredAction,
            eventType = eventType,
        )
    }
}
