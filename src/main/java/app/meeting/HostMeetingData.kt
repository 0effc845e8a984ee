/*
 * One host meeting slot with its time range, availability and optional meeting.
 */
package app.meeting

import java.time.ZonedDateTime

data class HostMeetingData(
    val id: String,
    val startsDateTime: ZonedDateTime,
    val endsDateTime: ZonedDateTime,
    val isAvailable: Boolean,
    val meeting: MeetingDataWithAgendaConflictStatus?,
)
