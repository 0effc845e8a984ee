package com.dravono.apps.feature.people.person

import app.meeting.MeetingData
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting

/**
 * Written from its caller (the profile's view model): one of the person's future meetings with the
 * booked-meeting row that shows it, what accepting or declining the meeting works on.
 */
internal data class MeetingPair(
    val meeting: MeetingData,
    val bookedMeeting: ParticipantBookedMeeting,
)
