/*
 * Builds a form's details line: the question count, then, when an end time exists, either the
 * ended label or the remaining time. The remaining time is a plural string in whole hours, or in
 * whole minutes when less than an hour is left.
 */
package app.forms

import android.content.Context
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.StringRes
import formlist.FormEntry as FormItem
import java.time.Duration
import java.time.ZonedDateTime

class TimeLeftFormatter {

    private fun formatRemaining(
        context: Context,
        now: ZonedDateTime,
        formEndTime: ZonedDateTime,
    ): String {
        val duration = Duration.between(now, formEndTime)
        val hoursLeft = duration.toHours().toInt()

        val minutesLeft = duration.toMinutes().toInt()
        // Durations truncate. 1 h 59 min shows as 1 hour, 59 min 40 s as 59 minutes, and under a
        // minute as 0 minutes.
        return if (duration.toHours() > 0) {
            context.resources.getQuantityString(
                StringRes.styleTooltip,
                hoursLeft,
                hoursLeft,
            )
        } else {
            context.resources.getQuantityString(
                StringRes.styleLink,
                minutesLeft,
                minutesLeft,
            )
        }
    }

    fun format(context: Context, item: FormItem, now: ZonedDateTime): String {
        return buildString {
            append(
                context.getString(
                    ResourceIds.formDetailsFormat,
                    item.questionCount().toString(),
                ),
            )

            val endTime = item.endTime
            if (endTime != null) {
                append(" · ")
                // An end time exactly equal to now is not before it, so it takes the
                // remaining-time branch and shows 0 minutes.
                if (endTime.isBefore(now)) {
                    append(context.getString(ResourceIds.formEndedLabel))
                } else {
                    append(
                        formatRemaining(
                            context = context,
                            now = now,
                            formEndTime = endTime,
                        ),
                    )
                }
            }
        }
    }
}
