package eventdate

import java.time.ZonedDateTime
import java.time.temporal.TemporalAccessor

/**
 * The default formatDateTime calls the implementation's own formatDay and formatDate(TIME_ONLY),
 * e.g. "Today · 14:30". Patterns passed to formatWithPattern are skeletons, so the output order
 * can differ from the pattern string.
 */
interface DateFormatter {
    /**
     * Formats the date with time, in the format "Day · Hours", the same way it is usually
     * done for the sessions.
     *
     * @param date The date and time to be formatted.
     */
    fun formatDateTime(date: ZonedDateTime): String =
        formatDay(date) + " \u00B7 " + formatDate(date, DatePattern.TIME_ONLY)

    /**
     * Formats the date using the given [DatePattern].
     *
     * @param date The date and time to be formatted.
     * @param format The [DatePattern] to be used on formatting.
     */
    fun formatDate(date: TemporalAccessor, format: DatePattern): String

    /**
     * Formats the date using a custom pattern.
     *
     * @param date The date and time to be formatted.
     * @param pattern The skeleton pattern to be used on formatting.
     */
    fun formatWithPattern(date: TemporalAccessor, pattern: String): String

    /**
     * Formats the day respecting the following rules:
     *
     * - If the passed date is equals to the current date, the "today" string resource is formatted.
     * - If the date is the day before the current date, the "yesterday" string resource is formatted.
     * - If the date is within the previous week, the day name should be formatted.
     * - Otherwise, the date should be formatted following the pattern "Day, Month", or
     * "Day, Month, Year", if it is a different year than the current date.
     *
     * @param date The date and time to be formatted.
     */
    fun formatDay(date: ZonedDateTime): String
}
