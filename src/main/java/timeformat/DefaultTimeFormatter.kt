package timeformat

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import eventdate.DateFormatter
import eventdate.DatePattern
import java.time.ZonedDateTime

/** Formats the parts of a session's time range with the app's date formatter and range strings. */
class DefaultTimeFormatter(
    private val dateFormatter: DateFormatter,
    private val resources: ResourceProvider,
) {

    fun time(date: ZonedDateTime): String = dateFormatter.formatDate(date, DatePattern.TIME_ONLY)

    fun date(date: ZonedDateTime, pattern: DatePattern): String = dateFormatter.formatDate(date, pattern)

    /** "10:00 - 12:00". */
    fun timeRange(start: ZonedDateTime, end: ZonedDateTime): String =
        "${time(start)} ${resources.getString(ResourceIds.timeRangeSeparator)} ${time(end)}"

    /** "Mon, Nov 03 at 10:00 - 12:00". */
    fun dayWithTimeRange(start: ZonedDateTime, end: ZonedDateTime, pattern: DatePattern): String =
        "${date(start, pattern)} ${resources.getString(ResourceIds.dateTimeSeparator)} ${timeRange(start, end)}"

    /** Both ends with their own day and time, for a range over several days. */
    fun dateTimeRange(start: ZonedDateTime, end: ZonedDateTime, startPattern: DatePattern, endPattern: DatePattern): String =
        resources.getString(
            ResourceIds.dateTimeRangeFormat,
            "${date(start, startPattern)} ${time(start)}",
            "${date(end, endPattern)} ${time(end)}",
        )
}
