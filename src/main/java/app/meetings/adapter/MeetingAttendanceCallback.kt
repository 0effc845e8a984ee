package app.meetings.adapter

import feedback.JoinOutcome

/**
 * The outcome picked on a meeting's pending attendance feedback row (written from the meeting
 * screen's callers).
 */
fun interface MeetingAttendanceCallback {
    fun onFeedbackSelected(feedback: JoinOutcome)
}
