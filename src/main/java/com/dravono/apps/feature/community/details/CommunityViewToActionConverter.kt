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

/**
 * Maps each community view to the navigation action that opens it, tagged with the owning
 * community id.
 */
class CommunityViewToActionConverter(
    private val viewColorResolver: ColorResolver,
    private val feedLinkGenerator: FeedLinkGenerator,
    private val redirectCommunityDetailsConverter: CommunityDetailsMapper
) {

    /**
     * channelId is only used by feed views, where it goes into the generated feed URL; other views
     * ignore it.
     */
    fun convert(
        view: CommunityViewDomainData,
        communityId: String,
        communitySlug: String,
        channelId: String? = null
    ): CommunityEventDetails {
        // This exhaustive when needs a branch for every view type, so a new view type must be
        // handled here. A missing label becomes an empty title. Session views show the live icon
        // only in LIVE display mode. Redirect views are delegated to the mapper.
        return when (view) {
            is BravanoCommunityViewDomainData ->
                CommunityEventDetails.OpenBravanoScreen(
                    id = view.baseData.id,
                    title = view.baseData.label ?: "",
                    accentColor = viewColorResolver.getColor(view.baseData.color),
                    eventOrCommunityId = communityId
                )

            is ProductsCommunityViewDomainData ->
                CommunityEventDetails.OpenProductsScreen(
                    id = view.baseData.id,
                    eventId = communityId,
                    categoryId = view.categoryId,
                    title = view.baseData.label ?: "",
                    accentColor = viewColorResolver.getColor(view.baseData.color)
                )

            is PeopleListCommunityViewDomainData ->
                CommunityEventDetails.OpenPeopleListScreen(
                    id = view.baseData.id,
                    title = view.baseData.label ?: "",
                    accentColor = viewColorResolver.getColor(view.baseData.color),
                    eventOrCommunityId = communityId
                )

            is FeedCommunityViewDomainData ->
                CommunityEventDetails.WebDetails.WebViewDetails(
                    id = view.baseData.id,
                    title = view.baseData.label ?: "",
                    url = feedLinkGenerator.communityFeedUrl(
                        communitySlug = communitySlug,
                        viewId = view.baseData.id,
                        channelId = channelId
                    ),
                    shouldHandlePopups = true,
                    fetchPolicy = FetchPolicy.WITH_NETWORK_ONLY,
                    hasMultipleCameraSupport = false,
                    eventOrCommunityId = communityId
                )

            is RedirectCommunityViewDomainData ->
                redirectCommunityDetailsConverter.mapToEventDetails(view, communityId)

            is SessionCommunityViewDomainData ->
                CommunityEventDetails.OpenSessionListScreen(
                    id = view.baseData.id,
                    title = view.baseData.label ?: "",
                    accentColor = viewColorResolver.getColor(view.baseData.color),
                    showLiveIcon = view.displayMode == DisplayMode.LIVE,
                    eventOrCommunityId = communityId
                )
        }
    }
}
