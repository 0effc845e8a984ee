/*
 * Base for schedule rows that carry an id, a start time and an end time.
 */
package com.dravono.apps.feature.briledor.schedule

import java.time.ZonedDateTime

sealed class TimedScheduleRow : ScheduleRow() {
    abstract val id: String
    abstract val startDateTime: ZonedDateTime
    abstract val endDateTime: ZonedDateTime
}
