/*
 * Turns an API meeting participant into a MeetingParticipant2, choosing the User or Exhibitor
 * variant by whether person or exhibitor is set. Status, feedback and profile data go through
 * injected mappers. The event id is forwarded to the person and exhibitor converters.
 */
package app.meeting

import app.event.BasicExhibitorDataConverter
import app.event.EventPersonConverter
import com.dravono.apps.android.coreapi.fragment.MeetingParticipant

class MeetingParticipantConverter(
    private val exhibitorDataConverter: BasicExhibitorDataConverter,
    private val personDataConverter: EventPersonConverter,
    private val statusConverter: ParticipationStatusMapper,
    private val meetingAttendanceFeedbackConverter: AttendanceFeedbackMapper,
) {

    fun toMeetingParticipant(
        participant: MeetingParticipant,
        eventId: String,
    ): MeetingParticipant2? {
        val person = participant.person
        val exhibitor = participant.exhibitor
        val status = participant.status
        // Feedback is converted only when present, so the feedback mapper never receives null.
        val feedback =
            participant.attendanceFeedback?.let { meetingAttendanceFeedbackConverter.toAttendanceFeedback(it) }

        // Person wins when both person and exhibitor are set. With neither set the result is null,
        // which MeetingDetailsConverter drops from lists or stores as a null field.
        return when {
            person != null -> MeetingParticipant2.User(
                personData = personDataConverter.convert(person.basicEventPersonInfo, eventId),
                status = statusConverter.toParticipationStatus(status),
                id = participant.id,
                invitationExpirationDateTime = participant.invitationExpiresAt,
                meetingAttendanceFeedback = feedback,
            )

            exhibitor != null -> MeetingParticipant2.Exhibitor(
                exhibitorData = exhibitorDataConverter.convertWithoutBooths(
                    info = exhibitor.basicExhibitorInfo,
                    eventId = eventId,
                ),
                status = statusConverter.toParticipationStatus(status),
                id = participant.id,
                invitationExpirationDateTime = participant.invitationExpiresAt,
                meetingAttendanceFeedback = feedback,
            )

            else -> null
        }
    }

}
