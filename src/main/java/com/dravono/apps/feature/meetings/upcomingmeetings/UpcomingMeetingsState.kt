/*
 * Loading, empty, or a loaded list whose ImmutableList items cannot change once the state is
 * published.
 */
package com.dravono.apps.feature.meetings.upcomingmeetings

import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import kotlinx.collections.immutable.ImmutableList

sealed class UpcomingMeetingsState {

    object Loading : UpcomingMeetingsState()

    object Empty : UpcomingMeetingsState()

    internal data class MeetingsList(val items: ImmutableList<ParticipantBookedMeeting>) : UpcomingMeetingsState()
}
