package app.activity3

import app.meeting.MeetingData

/**
 * Written from its caller (NotificationsViewModel.openActivityDetail): a meeting request among the
 * activities, with the meeting it is for, whether the user received or sent it, and its request id.
 */
interface MeetingRequestActivityData {
    val meetingInfo: MeetingInfo
    val status: MeetingRequestStatus
    val requestId: String

    interface MeetingInfo {
        val meeting: MeetingData
    }
}
