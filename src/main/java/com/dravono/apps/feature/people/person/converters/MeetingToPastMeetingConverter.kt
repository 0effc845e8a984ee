/*
 * Builds a PastMeeting view model from a MeetingData record by handing the date-time text to the
 * time generator, which is keyed by the event id, and the location text to the location generator,
 * while the id passes through unchanged.
 */
package com.dravono.apps.feature.people.person.converters

import com.dravono.apps.core.ui.adapter.vh.meeting.PastMeeting
import com.dravono.apps.core.ui.model.meetings.MeetingLocationGenerator
import com.dravono.apps.core.ui.model.meetings.StartEndDateTimeTextWithZoneGenerator
import app.meeting.MeetingData
import com.dravono.apps.core.data.time.DateTimeRange

class MeetingToPastMeetingConverter(
    private val meetingLocationGenerator: MeetingLocationGenerator,
    private val timeTextGenerator: StartEndDateTimeTextWithZoneGenerator
) {
    suspend fun convert(meetingData: MeetingData): PastMeeting {
        val id = meetingData.id
        val dateAndTime = timeTextGenerator.generate(meetingData.eventId, DateTimeRange(meetingData.startDate, meetingData.endDate))
        val location = meetingLocationGenerator.generate(meetingData.meetingPlace)
        // Null when the meeting has no user participant, so the attendance feedback on the result
        // is null too.
        val feedbackEnum = meetingData.userParticipant?.meetingAttendanceFeedback
        val attendanceFeedback = feedbackEnum

        return PastMeeting(
            id = id,
            meetingDateAndTime = dateAndTime,
            location = location,
            attendanceFeedback = attendanceFeedback
        )
    }
}
