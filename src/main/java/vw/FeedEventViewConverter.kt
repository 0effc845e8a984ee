/*
 * Turns a feed view into an in-app web-view screen action. The URL comes from FeedLinkGenerator,
 * and the feed view's id serves both as a URL segment and as the resource id.
 */
package vw

import app.model.FetchPolicy
import com.dravono.apps.feature.community.event.details.EventDetailsScreen
import app.eventview.FeedEventViewDomainData

class FeedEventViewConverter(private val feedLinkGenerator: FeedLinkGenerator) {

    fun convertFeedEvent(
        eventId: String,
        eventSlug: String,
        feedEventView: FeedEventViewDomainData,
        channelId: String?,
    ): EventDetailsScreen.OpenUrl.WithWebView {
        // A null view name becomes an empty title. Feed pages always fetch from the network only
        // and do not handle deep links.
        return EventDetailsScreen.OpenUrl.WithWebView(
            url = feedLinkGenerator.eventFeedUrl(eventSlug, feedEventView.baseData.id, channelId),
            title = feedEventView.baseData.name ?: "",
            enableExternalRedirection = true,
            eventId = eventId,
            resourceId = feedEventView.baseData.id,
            policy = FetchPolicy.WITH_NETWORK_ONLY,
            handleDeeplink = false
        )
    }
}
