/*
 * Maps one community view's domain data to the CommunityEventDetails action that opens its screen.
 * Plain screen views get their id, the name (an empty string when null), a colour resolved from
 * the view's colour value and the community id. A feed view instead becomes a web view whose URL
 * is built from the slug, the view id and an optional channel id, and a redirect view is handed to
 * CommunityDetailsMapper in full.
 */
package com.dravono.apps.feature.community.details

import app.communityview.CommunityViewDomainData
import app.communityview.BravanoCommunityViewDomainData
import app.communityview.FeedCommunityViewDomainData
import app.communityview.PeopleListCommunityViewDomainData
import app.communityview.ProductsCommunityViewDomainData
import app.communityview.RedirectCommunityViewDomainData
import app.communityview.SessionCommunityViewDomainData
import app.eventview.DisplayMode
import app.model.FetchPolicy
import com.dravono.apps.core.ui.ColorResolver
import vw.FeedLinkGenerator

class CommunityViewToActionConverter(
    private val viewColorResolver: ColorResolver,
    private val feedLinkGenerator: FeedLinkGenerator,
    private val redirectCommunityDetailsConverter: CommunityDetailsMapper
) {

    /**
     * channelId defaults to null and is read only in the feed branch, so passing it for any other
     * view type has no effect.
     */
    fun convert(
        view: CommunityViewDomainData,
        communityId: String,
        communitySlug: String,
        channelId: String? = null
    ): CommunityEventDetails {
        // The when has no else branch, so each listed view type has its own mapping; in the
        // session case live mode is true only when the display mode equals DisplayMode.LIVE.
        return when (view) {
            is BravanoCommunityViewDomainData ->
                CommunityEventDetails.OpenBravanoScreen(
                    viewId = view.baseData.id,
                    label = view.baseData.name ?: "",
                    color = viewColorResolver.getColor(view.baseData.color),
                    communityId = communityId
                )

            is ProductsCommunityViewDomainData ->
                CommunityEventDetails.OpenProductsScreen(
                    viewId = view.baseData.id,
                    communityId = communityId,
                    categoryId = view.categoryId,
                    label = view.baseData.name ?: "",
                    color = viewColorResolver.getColor(view.baseData.color)
                )

            is PeopleListCommunityViewDomainData ->
                CommunityEventDetails.OpenPeopleListScreen(
                    viewId = view.baseData.id,
                    label = view.baseData.name ?: "",
                    color = viewColorResolver.getColor(view.baseData.color),
                    communityId = communityId
                )

            is FeedCommunityViewDomainData ->
                CommunityEventDetails.WebDetails.WithWebView(
                    viewId = view.baseData.id,
                    label = view.baseData.name ?: "",
                    url = feedLinkGenerator.communityFeedUrl(
                        communitySlug = communitySlug,
                        feedId = view.baseData.id,
                        channelId = channelId
                    ),
                    showOpenInExternalBrowserAction = true,
                    webViewLoadingCacheMode = FetchPolicy.WITH_NETWORK_ONLY,
                    handleAsUniversalLinkIfPossible = false,
                    communityId = communityId
                )

            is RedirectCommunityViewDomainData ->
                redirectCommunityDetailsConverter.mapToEventDetails(view, communityId)

            is SessionCommunityViewDomainData ->
                CommunityEventDetails.OpenSessionListScreen(
                    viewId = view.baseData.id,
                    label = view.baseData.name ?: "",
                    color = viewColorResolver.getColor(view.baseData.color),
                    isLiveMode = view.displayMode == DisplayMode.LIVE,
                    communityId = communityId
                )
        }
    }
}
