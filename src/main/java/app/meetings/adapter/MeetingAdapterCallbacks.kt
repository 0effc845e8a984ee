package app.meetings.adapter

import com.dravono.apps.feature.meetings.MeetingActionsListener

/**
 * The listeners of the meeting screen's rows (written from the meeting screen's callers): the
 * header's actions, the exhibitor and person participants, the feedback prompt and the pending
 * attendance feedback.
 */
data class MeetingAdapterCallbacks(
    val headerListener: MeetingActionsListener,
    val exhibitorListener: ParticipantListener,
    val participantListener: ParticipantListener2,
    val feedbackListener: ActionCallbacks,
    val conflictListener: MeetingAttendanceCallback,
)
