package schedule.grouping

import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.feature.briledor.schedule.TimedScheduleRow

class ScheduleVisibilityChecker(
    private val dateProvider: DateProvider,
) {
    // True when at least one item has not ended yet and at least one item has already started.
    fun allItemsEnded(items: List<TimedScheduleRow>): Boolean {
        val now = dateProvider.now()

        // Empty input gives false. Otherwise true only if some item ends after now and some item
        // starts at or before now.
        return items.none { it.endDateTime.isAfter(now) }.not() &&
            items.all { it.startDateTime.isAfter(now) }.not()
    }
}
