/*
 * Formats a Duration as comma-joined day, hour and minute parts, each followed by a plural label
 * from resources. Zero parts are skipped, and a seconds count is the fallback when all three are
 * zero.
 */
package com.dravono.apps.core.ui.utils

import androidx.annotation.PluralsRes
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.StringRes
import java.time.Duration
import java.util.concurrent.TimeUnit

class DurationFormatter(private val resourceProvider: ResourceProvider) {

    /**
     * Returns null for zero or negative values, which the caller then filters out.
     */
    private fun formatPlural(value: Int, @PluralsRes pluralsRes: Int): String? = if (value > 0) {
        "$value ${resourceProvider.getQuantityString(pluralsRes, value)}"
    } else {
        null
    }

    /**
     * Example for 1 day 3 h 0 min 20 s: days = 1, hours = 27 − 24 = 3, minutes = 1620 − 1620 = 0,
     * giving "1 <label>, 3 <label>". Seconds appear only when days, hours and minutes are all
     * zero, so 45 s gives "45 <label>".
     */
    fun formatDuration(duration: Duration): String {
        val segments = arrayOfNulls<String>(3)

        val days = duration.toDays()
        val hours = duration.toHours() - TimeUnit.DAYS.toHours(days)
        val minutes = duration.toMinutes() - TimeUnit.HOURS.toMinutes(duration.toHours())

        segments[0] = formatPlural(days.toInt(), StringRes.styleCaption)
        segments[1] = formatPlural(hours.toInt(), StringRes.styleBody)
        segments[2] = formatPlural(minutes.toInt(), StringRes.styleChip)

        return segments
            .asList()
            .filterNotNull()
            .takeIf { it.isNotEmpty() }
            ?.joinToString(", ")
            ?: "${duration.seconds} ${resourceProvider.getQuantityString(StringRes.styleHint, duration.seconds.toInt())}"
    }
}
