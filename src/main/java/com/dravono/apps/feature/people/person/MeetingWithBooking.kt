/*
 * Pairs meeting data with its participant booking; private, so usable only inside this file.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import app.meeting.MeetingData

private class MeetingWithBooking(
    val meetingData: MeetingData,
    val participantBookedMeeting: ParticipantBookedMeeting,
)
