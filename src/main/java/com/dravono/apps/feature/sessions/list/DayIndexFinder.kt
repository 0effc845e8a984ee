/*
 * Picks which aggregation page to show first: the selected day's page, else today's page, else the
 * first future day's page, else the first page.
 */
package com.dravono.apps.feature.sessions.list

import com.dravono.apps.core.common.DateProvider
import event.Aggregation
import event.DateAggregation
import event.NoAggregation
import event.TextAggregation
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject

class DayIndexFinder @Inject constructor(private val dateProvider: DateProvider) {
    /**
     * A null time never matches, since null is not equal to any LocalDate.
     */
    private fun isSameDay(date: LocalDate, time: ZonedDateTime?) = time?.toLocalDate() == date
    private fun isAfterDay(date: LocalDate, time: ZonedDateTime?) = time?.toLocalDate()?.isAfter(date) == true

    private fun toDay(aggregation: Aggregation) = when (aggregation) {
        NoAggregation -> null
        is TextAggregation -> null
        is DateAggregation -> aggregation.date
    }

    /**
     * Compares whole ZonedDateTime values, not calendar dates, so the selection must equal a
     * page's start exactly; a null selection yields null.
     */
    private fun indexOfDay(list: Iterable<ZonedDateTime?>, selectedDay: ZonedDateTime?) =
        selectedDay?.let {
            val index = list.indexOf(selectedDay)
            if (index >= 0) index else null
        }

    private fun <T> indexOfFirstMatch(items: Iterable<T>, predicate: (T) -> Boolean) =
        items.indexOfFirst(predicate).let { if (it >= 0) it else null }

    fun indexOfSelectedDay(aggregations: Iterable<Aggregation>, selectedDay: ZonedDateTime?): Int {
        // Non-date aggregations map to null, which keeps each index aligned with its aggregation
        // in the input.
        val days = aggregations.map(::toDay)
        val hasDays = days.any { it != null }
        val today = dateProvider.now().toLocalDate()

        // For example, with pages [text, Mon, Wed], today Tuesday and no selection, nothing
        // matches today, and Wed is the first future day, giving 2.
        return if (hasDays) {
            // Try to find selected day
            indexOfDay(days, selectedDay)
                // try to find today
                ?: indexOfFirstMatch(days) { isSameDay(today, it) }
                // try to find first future day
                ?: indexOfFirstMatch(days) { isAfterDay(today, it) }
        } else {
            // Index 0 is used both when no page has a date and when every lookup step finds
            // nothing.
            0
        } ?: 0
    }
}
