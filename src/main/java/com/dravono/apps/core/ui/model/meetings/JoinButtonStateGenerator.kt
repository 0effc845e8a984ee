package com.dravono.apps.core.ui.model.meetings

import app.meeting.MeetingData

/** The join button shows while [MeetingJoinChecker] finds the meeting joinable now, else it hides. */
class JoinButtonStateGenerator(private val meetingJoinChecker: MeetingJoinChecker) {
    fun generate(meetingData: MeetingData): JoinButtonState {
        val joinInfo = meetingJoinChecker.joinInfo(
            virtualMeeting = meetingData.meetingPlace.isVirtual,
            meetingStatus = meetingData.meetingStatus,
            startDateTime = meetingData.startDate,
            endDateTime = meetingData.endDate,
            roundtable = meetingData.roundtable,
        ) ?: return JoinButtonState.Hide
        return JoinButtonState.CallAvailable(joinInfo.isAudioOnly)
    }
}
