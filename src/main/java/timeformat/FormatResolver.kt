package timeformat

import eventdate.DatePattern
import java.time.Clock
import java.time.ZonedDateTime

/** Picks the date pattern of a session's day: the year shows when it is not the current one, or when the mode asks for it. */
class FormatResolver(private val clock: Clock = Clock.systemDefaultZone()) {

    fun datePattern(date: ZonedDateTime, formatMode: FormatMode): DatePattern = when {
        formatMode == FormatMode.FORCE_FULL_YEAR -> DatePattern.DATE_FULL_YEAR
        date.year == ZonedDateTime.now(clock).withZoneSameInstant(date.zone).year -> DatePattern.DATE_SHORT
        else -> DatePattern.DATE_SHORT_YEAR
    }
}
