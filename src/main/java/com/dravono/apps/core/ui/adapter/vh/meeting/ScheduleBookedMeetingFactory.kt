/*
 * Turns raw meeting data into the feedback-area state for a card.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import app.meeting.MeetingData

interface ScheduleBookedMeetingFactory {
    fun create(meetingData: MeetingData): AttendanceFeedbackAction
}
