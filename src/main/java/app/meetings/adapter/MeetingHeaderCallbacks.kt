/*
 * Declares the ten taps and signals a meeting header raises to its caller, from answering the
 * invitation and joining a call or discussion to opening the location, managing the meeting and
 * editing attendance feedback.
 */
package app.meetings.adapter

/**
 * Written from its caller (`MeetingHeader`): the meeting header's taps.
 */
interface MeetingHeaderCallbacks {
    fun onAcceptMeetingClicked()

    fun onDeclineMeetingClicked()

    fun onConflictWarning(showConflictWithActionButtons: Boolean)

    fun onAccessNewMeetingClicked()

    fun onCreateVideoRoomClicked()

    fun onJoinVideoClicked()

    fun onJoinDiscussionClicked()

    fun onMeetingLocationClicked()

    fun onManageMeetingClicked()

    fun onEditAttendanceFeedbackClicked()
}
