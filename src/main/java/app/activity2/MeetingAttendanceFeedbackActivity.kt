/*
 * Holds an attendance-feedback activity for one meeting, where the meeting date arrives as an
 * already formatted string rather than a ZonedDateTime.
 */
package app.activity2

import java.time.ZonedDateTime

data class MeetingAttendanceFeedbackActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    val meetingId: String,
    val participantInfo: AttendanceFeedbackParticipantInfo,
    val formattedMeetingDate: String
) : ActivityItem {
    /**
     * Only seen changes, so the meeting and participant fields carry over.
     */
    override fun withSeen(seen: Boolean) = copy(seen = seen)
}
