/*
 * Resolves a feed deep link against the loaded views and picks the feed view whose id matches the
 * link. It then delegates to FeedEventViewConverter with the link's channel id and keys the result
 * by that view's id.
 */
package vw

import com.dravono.apps.feature.community.event.details.EventDetailsScreen
import app.eventview.EventViewDomainData
import app.eventview.FeedEventViewDomainData
import t10.DeepLinkTarget

class FeedViewConverter(private val feedViewConverter: FeedEventViewConverter) {

    fun convertFeedView(
        feedViewRedirection: DeepLinkTarget.ResolvedGroupLink.FeedLink,
        loadedViews: List<EventViewDomainData>,
        eventSlug: String,
        eventId: String
    ): ViewActionResult<EventDetailsScreen.OpenUrl.WithWebView>? {
        // The result is null when no loaded feed view has the link's id.
        return findFeedView(loadedViews, feedViewRedirection.viewId)?.let {
            ViewActionResult(
                viewId = it.baseData.id,
                action = feedViewConverter.convertFeedEvent(
                    eventId = eventId,
                    eventSlug = eventSlug,
                    feedEventView = it,
                    channelId = feedViewRedirection.channelId
                )
            )
        }
    }

    private fun findFeedView(
        views: List<EventViewDomainData>,
        viewId: String
    ): FeedEventViewDomainData? {
        // Views of other types with the same id are skipped, and the first matching feed view in
        // list order wins.
        return views.filterIsInstance<FeedEventViewDomainData>()
            .firstOrNull { it.baseData.id == viewId }
    }
}
