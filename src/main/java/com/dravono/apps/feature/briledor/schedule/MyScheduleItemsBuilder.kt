/*
 * Turns timed schedule rows into display rows. It hides rows that have already ended unless the
 * past toggle is checked or no row ends in the future, and it may put a past-meeting toggle row
 * first. The remaining rows are grouped by date through ScheduleGrouper.
 */
package com.dravono.apps.feature.briledor.schedule

import com.dravono.apps.core.common.DateProvider
import schedule.grouping.ScheduleGrouper
import schedule.grouping.ScheduleVisibilityChecker
import java.time.ZonedDateTime

internal class MyScheduleItemsBuilder(
    private val dateProvider: DateProvider,
    private val pastMeetingToggleResolver: ScheduleVisibilityChecker,
    private val dayHeadersSeparatedListGenerator: ScheduleGrouper
) {

    fun groupIntoDays(items: List<TimedScheduleRow>): List<ScheduleRow> {
        return dayHeadersSeparatedListGenerator.groupByDate(items)
    }

    /**
     * Example: at 10:00, with rows ending at 9:00 and 11:00 and the toggle unchecked, only the
     * 11:00 row is kept. If both rows end before 10:00, both are kept.
     */
    fun buildItems(items: List<TimedScheduleRow>, isPastItemToggleChecked: Boolean): List<ScheduleRow> {
        val now = dateProvider.now()
        val showPastItems = shouldShowPastItems(items, now, isPastItemToggleChecked)
        val filteredItems = items.filter { item -> showPastItems || item.endDateTime.isAfter(now) }

        val rows = mutableListOf<ScheduleRow>()
        // The checker sees the unfiltered items. The toggle's meeting flag is true if any item is
        // a MeetingWithConflictStatusWrapper, even one that was filtered out.
        if (pastMeetingToggleResolver.allItemsEnded(items)) {
            rows.add(
                PastMeetingToggle(
                    enablePastItems = isPastItemToggleChecked,
                    hasAtLeastOneMeetingSchedule = items.any { item -> item is MeetingWithConflictStatusWrapper }
                )
            )
        }

        rows.addAll(dayHeadersSeparatedListGenerator.groupByDate(filteredItems))
        // Returns a read-only copy so callers cannot change the list that was built here.
        return rows.toList()
    }

    // Past items are also shown when no item lies in the future.
    private fun shouldShowPastItems(
        items: List<TimedScheduleRow>,
        now: ZonedDateTime,
        isPastItemToggleChecked: Boolean
    ) = isPastItemToggleChecked || items.none { item -> item.endDateTime.isAfter(now) }
}
