package com.dravono.apps.feature.meetings.upcomingmeetings

import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import w90.c_2

sealed class UpcomingMeetingsState {

    object Loading : UpcomingMeetingsState()

    object Empty : UpcomingMeetingsState()

    internal data class MeetingsList(val items: c_2<ParticipantBookedMeeting>) : UpcomingMeetingsState()
}
