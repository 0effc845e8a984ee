/*
 * Builds the list item for an event screen. It picks a grid or list view mode from the event's
 * layout and converts each visible view with that mode through the injected mapper. It attaches
 * the banner's video only when the resolver returns an embedded video.
 */
package app.mapper

import app.event.EventDomainData
import app.event.LayoutMode
import app.event.sponsors.EventItemView
import app.event.sponsors.EventListItem
import com.dravono.apps.feature.community.event.details.ViewMode
import colors.ViewDataMapper
import video.EmbeddedVideo
import video.VideoTypeResolver

/**
 * Maps an [EventDomainData] into an [EventListItem] (wrapping a list of [EventItemView]).
 * Some additional dataViews are mapped too like [ViewMode] and [EmbeddedVideo]
 */
class EventListMapper(
  private val videoTypeResolver: VideoTypeResolver,
  private val eventViewConverter: ViewDataMapper
) {

  fun toListItem(eventDomainData: EventDomainData): EventListItem {
    val viewMode = when (eventDomainData.eventViewsLayout) {
      LayoutMode.GRID -> ViewMode.GRID
      LayoutMode.LIST -> ViewMode.LIST
      // A missing layout falls back to list mode, the same as LIST.
      null -> ViewMode.LIST
    }
    return EventListItem(
      eventDomainData.bannerUrl,
      eventDomainData.visibleViews.map { view -> eventViewConverter.toItemModel(view.baseData, viewMode) },
      eventDomainData.bannerData
        ?.videoSource
        ?.let { videoTypeResolver.resolve(it) }
        ?.let { it as? EmbeddedVideo }
    )
  }
}
