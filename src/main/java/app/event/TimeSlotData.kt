package app.event

import java.time.ZonedDateTime

/**
 * A time slot is a date and time range, either online or not.
 */
public data class TimeSlotData(
    val id: String,
    val isOnline: Boolean,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime
)
