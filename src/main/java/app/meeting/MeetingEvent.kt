/*
 * Defines meeting events as a sealed hierarchy in which every case carries only a meeting ID, so a
 * when over them can be exhaustive without an else branch.
 */
package app.meeting

sealed class MeetingEvent {
    abstract val meetingId: String

    data class Created(override val meetingId: String) : MeetingEvent()

    data class Cancelled(override val meetingId: String) : MeetingEvent()

    data class ParticipationUpdated(override val meetingId: String) : MeetingEvent()

    data class AttendanceFeedbackProvided(override val meetingId: String) : MeetingEvent()

    data class Rescheduled(override val meetingId: String) : MeetingEvent()
}
