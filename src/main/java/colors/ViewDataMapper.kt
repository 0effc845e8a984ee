/*
 * Turns community view data into an EventItemView. The color comes from DisplayModeColorResolver
 * for the given mode, and the id, icon URL and background image URL are passed through as they
 * are.
 */
package colors

import app.event.sponsors.EventItemView
import app.eventview.CommunityViewBaseData
import com.dravono.apps.feature.community.event.details.ViewMode

class ViewDataMapper(private val resolver: DisplayModeColorResolver) {

    fun toItemModel(viewData: CommunityViewBaseData, displayMode: ViewMode): EventItemView {
        val color = resolver.resolveColor(displayMode, viewData.color)
        // A null name becomes an empty title.
        val title = viewData.name.orEmpty()

        return EventItemView(
            viewData.id,
            title,
            viewData.iconUrl,
            color,
            viewData.backgroundImageUrl
        )
    }

}
