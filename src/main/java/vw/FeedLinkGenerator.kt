/*
 * Builds universal-link URLs for event and community feeds from the configured scheme and host.
 * Both public methods share buildFeedUrl and differ only in the first path segment.
 */
package vw

import android.net.Uri
import app.config2.Config as AppConfig

class FeedLinkGenerator(private val appConfig: AppConfig) {

    fun eventFeedUrl(eventSlug: String, feedId: String, channelId: String?) =
        buildFeedUrl(eventSlug, "event", feedId, channelId)

    fun communityFeedUrl(communitySlug: String, feedId: String, channelId: String?) =
        buildFeedUrl(communitySlug, "c", feedId, channelId)

    private fun buildFeedUrl(
        slug: String,
        urlSegmentName: String,
        feedId: String,
        channelId: String?
    ): String {
        // For example, eventFeedUrl("summit", "f1", "c9") gives
        // <scheme>://<host>/event/summit/feed/f1/channel/c9?renderMode=in-app-webview. appendPath
        // encodes each segment, while the host is inserted exactly as configured.
        return Uri.Builder().scheme(appConfig.universalLinkScheme)
            .encodedAuthority(appConfig.universalLinkHost)
            .appendPath(urlSegmentName)
            .appendPath(slug)
            .appendPath(feedSegment)
            .appendPath(feedId)
            .apply {
                // A null or empty channel id drops both channel segments, so the URL never ends in
                // an empty segment.
                channelId?.takeIf { it.isNotEmpty() }?.let {
                    appendPath(channelSegment)
                    appendPath(it)
                }
            }
            .appendQueryParameter(renderModeParam, renderModeInAppWebView)
            .build()
            .toString()
    }

    companion object {
        private const val feedSegment = "feed"
        private const val channelSegment = "channel"
        private const val renderModeParam = "renderMode"
        private const val renderModeInAppWebView = "in-app-webview"
    }
}
