/*
 * Models a meeting participant as either a person or an exhibitor. It exposes a shared id, status,
 * invitation expiry and attendance feedback, so callers can treat both kinds alike.
 */
package app.meeting

import app.event.PersonData
import app.exhibitor.ExhibitorData
import java.time.ZonedDateTime

sealed class MeetingParticipant2 {
    abstract val name: String
    abstract val id: String
    abstract val invitationExpirationDateTime: ZonedDateTime?
    abstract val meetingAttendanceFeedback: AttendanceFeedback?
    abstract val status: ParticipationStatus

    data class User(
        val personData: PersonData,
        override val status: ParticipationStatus,
        override val id: String,
        override val invitationExpirationDateTime: ZonedDateTime?,
        override val meetingAttendanceFeedback: AttendanceFeedback?,
    ) : MeetingParticipant2() {
        /**
         * Computed once at construction; an empty first or last name still leaves the separating
         * space, e.g. " Smith".
         */
        override val name: String = "${personData.firstName} ${personData.lastName}"
    }

    data class Exhibitor(
        val exhibitorData: ExhibitorData,
        override val status: ParticipationStatus,
        override val id: String,
        override val invitationExpirationDateTime: ZonedDateTime?,
        override val meetingAttendanceFeedback: AttendanceFeedback?,
    ) : MeetingParticipant2() {
        /**
         * Exhibitors show their exhibitor name unchanged.
         */
        override val name: String = exhibitorData.name
    }
}
