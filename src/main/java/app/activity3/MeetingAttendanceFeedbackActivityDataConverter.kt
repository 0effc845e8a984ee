/*
 * Builds attendance feedback activity data from a meeting activity fragment by giving each part to
 * its own injected converter: the base fields, the meeting with its conflict status, and the
 * optional triggering participant.
 */
package app.activity3

import app.meeting.MeetingConflictDataConverter
import app.meeting.MeetingParticipantConverter
import com.dravono.apps.android.coreapi.fragment.MeetingActivity

/**
 * Converts GraphQL [MeetingActivity] into [MeetingAttendanceFeedbackActivityData].
 */
class MeetingAttendanceFeedbackActivityDataConverter(
    private val baseFieldsConverter: BaseActivityFieldsMapper,
    private val meetingDataWithAgendaConflictStatusConverter: MeetingConflictDataConverter,
    private val participantConverter: MeetingParticipantConverter
) {
    fun convert(meetingActivity: MeetingActivity): MeetingAttendanceFeedbackActivityData {
        return MeetingAttendanceFeedbackActivityData(
            baseFields = baseFieldsConverter.convert(meetingActivity.activityBaseFields),
            requestData = meetingDataWithAgendaConflictStatusConverter.toMeetingDataWithConflictStatus(
                meetingActivity.meeting.meetingWithBasicAgendaConflict
            ),
            participantWhoTriggeredAction = meetingActivity.triggeredByParticipant?.let {
                // The participant converter also needs the id of the meeting's event, read from
                // the same meeting fragment used for requestData; when triggeredByParticipant is
                // null this call is skipped and the field stays null.
                participantConverter.toMeetingParticipant(
                    it.meetingParticipant,
                    meetingActivity.meeting.meetingWithBasicAgendaConflict.meeting.event.id
                )
            }
        )
    }
}
