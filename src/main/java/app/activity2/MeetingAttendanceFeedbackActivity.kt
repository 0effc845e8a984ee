package app.activity2

import java.time.ZonedDateTime

/**
 * The meeting date is held only as preformatted text; no time value for it is kept here.
 */
data class MeetingAttendanceFeedbackActivity(
    private val id: String,
    private val sentAt: ZonedDateTime,
    private val seen: Boolean,
    val meetingId: String,
    val participantInfo: AttendanceFeedbackParticipantInfo,
    val formattedMeetingDate: String
) : ActivityItem {
    override fun getId() = id
    override fun isSeen() = seen
    /**
     * Returns a new copy; the receiver keeps its old seen flag.
     */
    override fun withSeen(seen: Boolean) = copy(seen = seen)
    override fun getSentAt() = sentAt
}
