package eventdate

import android.content.Context
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.formatRelative
import java.lang.ref.WeakReference
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAccessor
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap

/**
 * Skeletons are localized for the device locale and hour setting. Dates stay in their own zone.
 */
class EventDateFormatter(
    private val dateProvider: DateProvider,
    private val context: Context
) : DateFormatter, RelativeDateFormatter, DateRangeFormatter {

    /**
     * Weak values let unused formatters be collected, and a cleared entry is rebuilt on next use.
     * Concurrent misses may build one formatter twice, and the last write wins.
     */
    private val formatterCache: MutableMap<String, WeakReference<DateTimeFormatter>> = ConcurrentHashMap()

    private val dateNoYearPattern = "MMMM dd"
    private val dateWithYearPattern = "MMMM dd, yyyy"

    override fun formatRange(startDate: ZonedDateTime, endDate: ZonedDateTime): String {
        // The current year comes from Calendar, not dateProvider, and only startDate's year is
        // checked against it.
        val pattern = if (startDate.year != Calendar.getInstance()[Calendar.YEAR]) dateWithYearPattern else dateNoYearPattern

        // For Nov 1 to Nov 3, "November 01" becomes "November 1-3" because dayOfMonth has no
        // leading zero. When the years differ, both ends show the year.
        return when {
            // Nov 01 to Nov 01
            startDate.year == endDate.year && startDate.month == endDate.month &&
                startDate.dayOfMonth == endDate.dayOfMonth -> formatWithPattern(startDate, pattern)
            // Nov 01 to 02
            startDate.year == endDate.year && startDate.month == endDate.month &&
                startDate.dayOfMonth != endDate.dayOfMonth -> formatWithPattern(startDate, pattern)
                .replaceFirst("[0-9][0-9]".toRegex(), startDate.dayOfMonth.toString() + "-" + endDate.dayOfMonth)

            // Nov 01 - Dec 02
            (startDate.year == endDate.year) && (startDate.month != endDate.month) ->
                formatWithPattern(startDate, dateNoYearPattern) + " - " +
                    formatWithPattern(endDate, pattern)


            else -> (formatWithPattern(startDate, dateWithYearPattern) + " - " +
                formatWithPattern(endDate, dateWithYearPattern))
        }
    }

    override fun formatDay(date: ZonedDateTime): String {
        val currentDay = dateProvider.now()

        if (currentDay.toLocalDate() == date.toLocalDate()) {
            return context.getString(ResourceIds.today)
        }

        // Negative for past days, e.g. today the 10th and date the 7th gives -3. Each side uses
        // its own zone.
        val differenceBetweenDates = ChronoUnit.DAYS.between(currentDay.toLocalDate(), date.toLocalDate())

        return when {
            // -1 matches first, so weekday names cover 2 to 6 days back. Future dates and dates a
            // week or more back use the date patterns.
            differenceBetweenDates == -1L -> context.getString(ResourceIds.yesterday)
            differenceBetweenDates in -6..-1 -> formatWithPattern(date, "EEEE")
            currentDay.year == date.year -> formatDate(date, DatePattern.DATE_SHORT)
            else -> formatDate(date, DatePattern.DATE_SHORT_YEAR)
        }
    }

    override fun formatRelative(date: ZonedDateTime) = date.formatRelative(context)

    override fun formatDate(date: TemporalAccessor, format: DatePattern): String = format.formatterFor().format(date)

    /** [formatDate] as its callers name it. */
    fun format(date: TemporalAccessor, format: DatePattern): String = formatDate(date, format)

    override fun formatWithPattern(date: TemporalAccessor, pattern: String): String = pattern.formatterForPattern().format(date)

    /**
     * Formats two elements combining date and time, using the DatePatterns provided.
     *
     * @param date date and time of the event
     * @param dateFormat DatePattern to format the date
     * @param timeFormat DatePattern to format the time. Defaults to DatePattern.TIME_ONLY
     * @param separator string to separate the time from the date
     */
    fun formatCombined(
        date: ZonedDateTime,
        dateFormat: DatePattern,
        timeFormat: DatePattern = DatePattern.TIME_ONLY,
        separator: String = " \u00B7 "
    ) = formatDate(date, dateFormat) + separator + formatDate(date, timeFormat)

    /**
     * Returns a DateTimeFormatter for the passed DatePattern and caches it, so that a new
     * instance of [DateTimeFormatter] is not created every time for the same skeleton
     * pattern.
     *
     * @return Instance of [DateTimeFormatter].
     */
    fun DatePattern.formatterFor(): DateTimeFormatter = pattern.formatterForPattern()

    /**
     * Returns a DateTimeFormatter for the passed skeleton pattern and caches it, so that a new
     * instance of [DateTimeFormatter] is not created every time for the same skeleton
     * pattern.
     *
     * @return Instance of [DateTimeFormatter].
     */
    fun String.formatterForPattern(): DateTimeFormatter {
        val key = this
        val existingReference = formatterCache[key]
        val formatter: DateTimeFormatter? = existingReference?.get()

        // A miss localizes the skeleton with the current locale and hour setting, and the result
        // is cached under the raw skeleton.
        return formatter ?: DateTimeFormatFactory.createFormatter(context, this).also {
            formatterCache[this] = WeakReference(it)
        }
    }
}
