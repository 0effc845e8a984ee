/*
 * Id, event id, start and end times, and place of a rescheduled meeting.
 */
package app.meeting

import java.time.ZonedDateTime
import schedule.PlaceData

data class RescheduledMeetingData(
    val id: String,
    val eventId: String,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val meetingPlace: PlaceData,
)
