/*
 * Sends a destination to where it opens. Screen cases go straight to CommunityNavigator methods.
 * Web cases are first reported to the analytics use case and then opened: redirects start an
 * ACTION_VIEW intent, and web-view cases build WebViewParams and pass them to LinkNavigator.
 */
package com.dravono.apps.feature.community.details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.core.ui.utils.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewContext
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import javax.inject.Inject

class CommunityEventRouter @Inject constructor(
    private val actionsHandler: CommunityNavigator,
    private val linkHandler: LinkNavigator,
    private val eventViewAnalyticsUseCase: EventViewAnalyticsUseCase
) {

    fun route(
        activity: Activity,
        communityEventDetails: CommunityEventDetails
    ) {
        // Using the when as the receiver of run makes it an expression, which Kotlin requires to
        // be exhaustive over the sealed subtypes. Adding a new CommunityEventDetails subtype
        // without a branch here therefore stops compiling.
        when (communityEventDetails) {
            is CommunityEventDetails.OpenBravanoScreen -> actionsHandler.openEvent(
                activity,
                communityEventDetails
            )

            is CommunityEventDetails.OpenProductsScreen -> actionsHandler.openContentGroup(
                activity,
                communityEventDetails
            )

            is CommunityEventDetails.OpenPeopleListScreen -> actionsHandler.openCommunity(
                activity,
                communityEventDetails
            )

            is CommunityEventDetails.OpenSessionListScreen -> actionsHandler.openCommunityContent(
                activity,
                communityEventDetails
            )

            is CommunityEventDetails.WebDetails -> trackAndOpen(activity, communityEventDetails)
        }.run { }
    }

    private fun trackAndOpen(activity: Activity, details: CommunityEventDetails.WebDetails) {
        // The view is tracked before opening, so the analytics call runs even if starting the
        // activity or link then throws.
        trackView(details)
        openDetails(activity, details)
    }

    private fun openDetails(activity: Activity, details: CommunityEventDetails.WebDetails) {
        when (details) {
            is CommunityEventDetails.WebDetails.RedirectDetails -> {
                // Uri.parse does not check the URL. The system picks whichever app handles
                // ACTION_VIEW for it, outside the in-app web view.
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(details.url))
                )
            }

            is CommunityEventDetails.WebDetails.WithWebView -> {
                // The label becomes a custom title, and the community id is passed as the web view
                // context.
                val webViewParams = WebViewParams(
                    titleMode = WebViewTitleSource.Custom(details.label),
                    showOpenInExternalBrowserAction = details.showOpenInExternalBrowserAction,
                    webViewContext = WebViewContext.Community(details.communityId),
                    webViewLoadingCacheMode = details.webViewLoadingCacheMode,
                )

                // Whether the URL opens as a universal link or in the web view is decided by
                // LinkNavigator using the flag passed here.
                linkHandler.launchLink(
                    activity = activity,
                    url = details.url,
                    params = webViewParams,
                    handleAsUniversalLinkIfPossible = details.handleAsUniversalLinkIfPossible
                )
            }
        }
    }

    private fun trackView(details: CommunityEventDetails.WebDetails) {
        // Both web cases carry viewId and communityId. The pair gives the single tracking call one
        // shape, and the when stays exhaustive because RedirectView is the only RedirectDetails
        // case.
        val pair = when (details) {
            is CommunityEventDetails.WebDetails.WithWebView ->
                details.viewId to details.communityId

            is CommunityEventDetails.WebDetails.RedirectDetails.RedirectView ->
                details.viewId to details.communityId
        }
        eventViewAnalyticsUseCase.trackCommunityView(pair.first, pair.second)
    }

}
