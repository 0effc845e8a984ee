/*
 * Ties a booked meeting to the id of a participant.
 */
package com.dravono.apps.feature.meetings.upcomingmeetings

import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting

internal data class ParticipantIdAndBookedMeeting(
    val participantId: String,
    val participantBookedMeeting: ParticipantBookedMeeting
)
