package com.dravono.apps.core.common

import java.time.ZonedDateTime

/** Date checks against the current time. */
object DateUtils {
    /** Whether [endDateTime] is still to come. */
    fun isEndingAfterNow(endDateTime: ZonedDateTime): Boolean = endDateTime.isAfter(ZonedDateTime.now())

    /** Whether both times fall on the same calendar day (in the first one's zone). */
    fun isSameDay(first: ZonedDateTime, second: ZonedDateTime): Boolean =
        first.toLocalDate() == second.withZoneSameInstant(first.zone).toLocalDate()
}
