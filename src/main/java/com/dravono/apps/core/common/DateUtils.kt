package com.dravono.apps.core.common

import java.time.ZonedDateTime

/** Date checks against the current time. */
object DateUtils {
    /** Whether [endDateTime] is still to come. */
    fun isEndingAfterNow(endDateTime: ZonedDateTime): Boolean = endDateTime.isAfter(ZonedDateTime.now())
}
