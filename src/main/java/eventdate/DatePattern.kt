/*
 * Skeleton patterns that DateTimeFormatFactory localizes. It replaces each "T" with an
 * hour-and-minute field in 12- or 24-hour form.
 */
package eventdate

enum class DatePattern(val pattern: String) {
    TIME_ONLY("T"),

    MONTH_ONLY("MMMM"),
    MONTH_YEAR("MMMM yyyy"),

    DATETIME_FULL("EEEE dd MMMM T"),
    DATETIME_SHORT_YEAR("EEE, MMM dd, yyyy T"),

    DATE_FULL("EEEE dd MMMM"),
    DATE_SHORT("EEE, MMM dd"),
    DATE_SHORT_YEAR("EEE, MMM dd, yyyy"),
    DATE_FULL_YEAR("EEEE, MMMM dd, yyyy"),

    // Months short name with year (e.g. "Oct 2024")
    MONTH_SHORT_AND_YEAR("MMM uuuu")
}
