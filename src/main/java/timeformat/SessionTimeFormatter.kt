package timeformat

import java.time.ZonedDateTime

/**
 * A session's (or meeting's) time range as its lists and cards show it. Each end keeps its own zone.
 * TIME gives the times alone for a range within one day (lists grouped by day); a range over
 * several days, and the other modes, give the day too.
 */
class SessionTimeFormatter(
    private val dateFormatter: DefaultTimeFormatter,
    private val config: FormatResolver,
) {

    fun format(
        inputStartDate: ZonedDateTime,
        inputEndDate: ZonedDateTime,
        formatMode: FormatMode = FormatMode.DATE_AND_TIME,
    ): String {
        val sameDay = inputStartDate.toLocalDate() == inputEndDate.toLocalDate()
        return when {
            sameDay && formatMode == FormatMode.TIME -> dateFormatter.timeRange(inputStartDate, inputEndDate)
            sameDay -> dateFormatter.dayWithTimeRange(
                inputStartDate, inputEndDate, config.datePattern(inputStartDate, formatMode)
            )
            else -> dateFormatter.dateTimeRange(
                inputStartDate,
                inputEndDate,
                config.datePattern(inputStartDate, formatMode),
                config.datePattern(inputEndDate, formatMode),
            )
        }
    }
}
