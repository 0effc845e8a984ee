/*
 * Turns an event aggregation into the tab item shown for it. Date aggregations become date tabs,
 * text aggregations become text tabs carrying their text, and NoAggregation becomes a text tab
 * with no text.
 */
package agenda.tabs

import event.Aggregation
import event.DateAggregation
import event.NoAggregation
import event.TextAggregation
import java.time.format.TextStyle
import java.util.Locale

class TabItemFactory {
    private fun dateTab(
        aggregation: DateAggregation,
        topInfoAboutDayOfWeek: Boolean
    ): TabItem.DateTab {
        return TabItem.DateTab(
            monthOrDay = if (topInfoAboutDayOfWeek) {
                aggregation.date.dayOfWeek.getDisplayName(
                    TextStyle.SHORT,
                    Locale.getDefault()
                )
            } else {
                aggregation.date.month.getDisplayName(
                    TextStyle.SHORT,
                    Locale.getDefault()
                )
            },
            dayOrSpeaker = aggregation.date.dayOfMonth.toString()
        )
    }

    fun toTabItem(
        aggregation: Aggregation,
        topInfoAboutDayOfWeek: Boolean
    ) = when (aggregation) {
        is DateAggregation -> dateTab(aggregation, topInfoAboutDayOfWeek)
        is TextAggregation -> TabItem.TextTab(text = aggregation.text)
        NoAggregation -> TabItem.TextTab(text = "")
    }
}
