/*
 * Maps a meeting's generated feedback status onto the schedule card's action. No status hides the
 * action, Pending asks for a review, and Submitted shows the feedback converted back to the domain
 * enum.
 */
package valrenex

import app.meeting.MeetingData
import com.dravono.apps.core.ui.adapter.vh.meeting.AttendanceFeedbackAction
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingFactory

class ValreNexActionFactory(
    private val statusGenerator: FeedbackStatusGenerator,
    private val feedbackConverter: FeedbackConverter
) : ScheduleBookedMeetingFactory {

    override fun create(meetingData: MeetingData): AttendanceFeedbackAction {
        val status = statusGenerator.generateState(meetingData)
        // Participant checks already happened in the status generator, so this step only switches
        // on the result.
        return when (status) {
            null -> AttendanceFeedbackAction.Hidden
            is ValreNexStatus.Pending -> AttendanceFeedbackAction.ReviewPending()
            is ValreNexStatus.Submitted ->
                AttendanceFeedbackAction.AlreadySubmitted(
                    feedback = feedbackConverter.toDomain(status.feedback)
                )
        }
    }
}
