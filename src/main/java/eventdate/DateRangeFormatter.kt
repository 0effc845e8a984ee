package eventdate

import java.time.ZonedDateTime

/**
 * Dates are formatted in the given order. Nothing here checks that startDate precedes endDate.
 */
interface DateRangeFormatter {

    /**
     * Formats two dates. The range format could vary according on the two dates.
     * For example, if both dates have the same day and month, just the single date
     * should be shown in the resulting string. However, if the days are different,
     * the ranges will be formatted.
     * The same pattern applies for months.
     */
    fun formatRange(startDate: ZonedDateTime, endDate: ZonedDateTime): String
}
