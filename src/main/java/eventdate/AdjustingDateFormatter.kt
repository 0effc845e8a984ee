/*
 * Wraps an EventDateFormatter so that each date first passes through a TimeAdjuster and is then
 * formatted by the wrapped formatter. Only ZonedDateTime values are adjusted. Any other
 * TemporalAccessor is formatted exactly as given.
 */
package eventdate

import java.time.ZonedDateTime
import java.time.temporal.TemporalAccessor

class AdjustingDateFormatter (
    private val dateFormatter: EventDateFormatter,
    private val adjuster: TimeAdjuster,
) : DateFormatter {

    private fun <T: TemporalAccessor> adjustDate(date: T): T {
        // Other types, such as a LocalDate, carry no zone, so there is nothing to convert.
        if (date !is ZonedDateTime) {
            return date
        }
        // The cast holds because T is ZonedDateTime here, and adjust returns a ZonedDateTime.
        @Suppress("UNCHECKED_CAST")
        return adjuster.adjust(date) as T
    }

    override fun formatDay(date: ZonedDateTime): String = dateFormatter.formatDay(adjustDate(date))

    override fun formatDate(date: TemporalAccessor, format: DatePattern): String =
        dateFormatter.formatDate(adjustDate(date), format)

    /** [formatDate] as its callers name it (the booking and place screens). */
    fun format(date: TemporalAccessor, format: DatePattern): String = formatDate(date, format)

    override fun formatDateTime(date: ZonedDateTime): String =
        dateFormatter.formatDateTime(adjustDate(date))

    override fun formatWithPattern(date: TemporalAccessor, pattern: String): String =
        dateFormatter.formatWithPattern(adjustDate(date), pattern)

    override fun toString() =
        AdjustingDateFormatter::class.java.simpleName + ", " + adjuster.toString()
}
