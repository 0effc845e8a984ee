/*
 * Immutable display model for one booked meeting card. Text values arrive already formatted as
 * strings, and the nested states cover the join button, the user's participant status, the
 * participants and the feedback area. Participants text, status badge, expiration text and
 * explanations may be null. As a data class, it has value equality over all its fields.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingBadgeStyle
import com.dravono.apps.core.ui.model.meetings.JoinButtonState
import com.dravono.apps.core.ui.model.meetings.JoinButtonState2
import com.dravono.apps.core.ui.model.meetings.MeetingLocation
import com.dravono.apps.core.ui.model.meetings.MeetingParticipantsState
import explanations.Explanation
import kotlinx.collections.immutable.ImmutableList

data class ScheduleBookedMeeting(
    val meetingId: String,
    val eventId: String,
    val headerText: String,
    val participantsText: String?,
    val meetingTime: String,
    val location: MeetingLocation,
    val joinButtonState: JoinButtonState,
    val meetingStatus: MeetingBadgeStyle?,
    val myParticipantStatusActionSection: JoinButtonState2,
    val participants: MeetingParticipantsState,
    val expirationDateText: String?,
    val explanations: ImmutableList<Explanation>?,
    val attendanceFeedbackAction: AttendanceFeedbackAction,
)
