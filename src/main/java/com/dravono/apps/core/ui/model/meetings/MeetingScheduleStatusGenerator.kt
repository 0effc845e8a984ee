/*
 * Derives the schedule status from optional reschedule data. Without data the meeting stays as
 * scheduled; otherwise the new start and end are formatted for the event and the new place is
 * turned into a location.
 */
package com.dravono.apps.core.ui.model.meetings

import com.dravono.apps.core.data.time.DateTimeRange
import app.meeting.RescheduledMeetingData

class MeetingScheduleStatusGenerator(
    private val meetingLocationGenerator: MeetingLocationGenerator,
    private val timeTextGenerator: StartEndDateTimeTextWithZoneGenerator,
) {

    suspend fun generate(meeting: RescheduledMeetingData?): MeetingScheduleStatus =
        if (meeting == null) {
            MeetingScheduleStatus.Scheduled
        } else {
            val meetingDateAndTime = timeTextGenerator.generate(
                eventId = meeting.eventId,
                dateTime = DateTimeRange(meeting.startDate, meeting.endDate)
            )
            val location = meetingLocationGenerator.generate(meeting.meetingPlace)
            MeetingScheduleStatus.Rescheduled(meetingDateAndTime, location)
        }
}
