package app.sessions

import app.event.sponsors.EventItemView
import app.eventview.CommunityViewBaseData
import com.dravono.apps.core.ui.ColorResolver

class SessionCardMapper(
    private val viewColorResolver: ColorResolver
) {
  fun toCardData(viewData: CommunityViewBaseData): EventItemView {
    // A missing name becomes an empty string, and the color is resolved to a concrete value
    // here.
    return EventItemView(
        viewData.id,
        viewData.name ?: "",
        viewData.iconUrl,
        viewColorResolver.getColor(viewData.color),
        viewData.backgroundImageUrl
    )
  }
}
