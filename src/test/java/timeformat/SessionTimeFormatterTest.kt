/*
 * Checks which text SessionTimeFormatter makes of a session's start and end: the times alone, a
 * short day with the times, a day with its year, or a range over two days. The DateFormatter fake
 * writes the pattern's name with the local date, or the bare local time for TIME_ONLY, so each
 * expected string shows which pattern was picked. FormatResolver runs on a clock fixed in March
 * 2025 UTC, so 2025 is the current year in every case.
 */
package timeformat

import com.dravono.apps.core.common.ResourceProvider
import eventdate.DateFormatter
import eventdate.DatePattern
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.TemporalAccessor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionTimeFormatterTest {

    /** Names the pattern and the local time it was given, so the chosen pattern shows in the text. */
    private val dates = object : DateFormatter {
        // Both casts expect every date to be a ZonedDateTime, and the local parts are read in the
        // value's own zone, so 10:00+02:00 prints as 10:00, not 08:00.
        override fun formatDate(date: TemporalAccessor, format: DatePattern): String =
            if (format == DatePattern.TIME_ONLY) (date as ZonedDateTime).toLocalTime().toString()
            else "${format.name}(${(date as ZonedDateTime).toLocalDate()})"

        // error throws, so a call to either of these methods fails the test, which shows the
        // formatter asks only for formatDate.
        override fun formatWithPattern(date: TemporalAccessor, pattern: String) = error("not used")
        override fun formatDay(date: ZonedDateTime) = error("not used")
    }

    private val formatter = SessionTimeFormatter(
        DefaultTimeFormatter(dates, ResourceProvider(RuntimeEnvironment.getApplication().resources)),
        FormatResolver(Clock.fixed(Instant.parse("2025-03-01T12:00:00Z"), ZoneOffset.UTC)),
    )

    private val start = ZonedDateTime.parse("2025-05-10T10:00+02:00[Europe/Paris]")
    private val end = ZonedDateTime.parse("2025-05-10T11:30+02:00[Europe/Paris]")

    @Test
    fun aDayGroupedListShowsTheTimesAlone() {
        // FormatMode.TIME on a range within one day leaves the day out.
        assertEquals("10:00 timeRangeSeparator 11:30", formatter.format(start, end, FormatMode.TIME))
    }

    @Test
    fun theDayShowsItsYearOnlyOutsideTheCurrentYearOrWhenForced() {
        // With no mode given, the day is DATE_SHORT because 2025 is the clock's year.
        assertEquals(
            "DATE_SHORT(2025-05-10) dateTimeSeparator 10:00 timeRangeSeparator 11:30",
            formatter.format(start, end),
        )
        // plusYears(1) moves both ends into 2026, outside the clock's year, so the year is added
        // in DATE_AND_TIME mode too.
        assertEquals(
            "DATE_SHORT_YEAR(2026-05-10) dateTimeSeparator 10:00 timeRangeSeparator 11:30",
            formatter.format(start.plusYears(1), end.plusYears(1), FormatMode.DATE_AND_TIME),
        )
        // FORCE_FULL_YEAR gives DATE_FULL_YEAR although 2025 is the current year.
        assertEquals(
            "DATE_FULL_YEAR(2025-05-10) dateTimeSeparator 10:00 timeRangeSeparator 11:30",
            formatter.format(start, end, FormatMode.FORCE_FULL_YEAR),
        )
    }

    @Test
    fun aRangeOverSeveralDaysShowsBothDaysEvenInTimeMode() {
        // The end falls on another day, so TIME mode is overruled and dateTimeRangeFormat shows
        // each end with its own day: the 2025 start gets DATE_SHORT and the 2026 end
        // DATE_SHORT_YEAR, each judged against the clock's year on its own.
        assertEquals(
            "dateTimeRangeFormat DATE_SHORT(2025-05-10) 10:00 DATE_SHORT_YEAR(2026-01-02) 09:00",
            formatter.format(start, ZonedDateTime.parse("2026-01-02T09:00+01:00[Europe/Paris]"), FormatMode.TIME),
        )
    }
}
