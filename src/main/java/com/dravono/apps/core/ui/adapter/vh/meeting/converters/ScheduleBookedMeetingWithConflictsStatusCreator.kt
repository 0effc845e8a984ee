/*
 * Pairs a schedule booked meeting with the user's agenda conflict flag. The meeting itself,
 * including whether attendance feedback is offered, is built by ScheduleMeetingCreator. The
 * conflict flag plays no part in that build and is only stored beside the result.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import app.meeting.MeetingData
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingWithConflictStatus

class ScheduleBookedMeetingWithConflictsStatusCreator(
    private val scheduleMeetingCreator: ScheduleMeetingCreator
) {

    suspend fun createBookedMeetingWithConflictStatus(
        eventId: String,
        meetingData: MeetingData,
        hasUserAgendaConflict: Boolean,
        includeAttendanceFeedback: Boolean
    ): ScheduleBookedMeetingWithConflictStatus {

        val scheduleBookedMeeting = scheduleMeetingCreator.createBookedMeeting(
            eventId = eventId,
            meetingData = meetingData,
            includeAttendanceFeedback = includeAttendanceFeedback
        )
        return ScheduleBookedMeetingWithConflictStatus(
            scheduleBookedMeeting = scheduleBookedMeeting,
            hasUserAgendaConflict = hasUserAgendaConflict
        )
    }
}
