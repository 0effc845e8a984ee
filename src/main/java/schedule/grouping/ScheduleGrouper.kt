/*
 * Turns timed schedule rows into one flat list in which each calendar day's rows, sorted by start
 * time, follow a short-date header. Sorting happens before groupBy, which keeps the order in which
 * keys are first seen, so days come out in chronological order.
 */
package schedule.grouping

import com.dravono.apps.feature.briledor.schedule.ScheduleHeaderItem
import com.dravono.apps.feature.briledor.schedule.ScheduleRow
import com.dravono.apps.feature.briledor.schedule.TimedScheduleRow
import eventdate.DatePattern
import eventdate.EventDateFormatter

class ScheduleGrouper(
    private val simpleDateFormatter: EventDateFormatter,
) {
    fun groupByDate(items: List<TimedScheduleRow>): List<ScheduleRow> =
        items
            .sortedWith(DateComparator())
            .groupBy { it.startDateTime.toLocalDate() }
            .map { (key, value) ->
                buildList {
                    // Rows with a null start date sort first, because compareValues orders null
                    // lowest, and they are added without a header.
                    if (key != null) {
                        add(
                            ScheduleHeaderItem(simpleDateFormatter.format(key, DatePattern.DATE_SHORT)),
                        )
                    }
                    addAll(value)
                }
            }.flatten()

    private class DateComparator : Comparator<TimedScheduleRow> {
        override fun compare(
            o1: TimedScheduleRow,
            o2: TimedScheduleRow,
        ): Int = compareValues(o1.startDateTime, o2.startDateTime)
    }
}
