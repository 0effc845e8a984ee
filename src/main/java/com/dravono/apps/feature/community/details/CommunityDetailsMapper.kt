/*
 * Turns a redirect community view into web details for routing. Views set to open as an iframe
 * become an in-app web view entry, and every other open-as value becomes a plain redirect. Both
 * results carry the view id and the caller's community id.
 */
package com.dravono.apps.feature.community.details

import app.communityview.RedirectCommunityViewDomainData
import app.eventview.RedirectUrlOpenAs
import app.model.FetchPolicy
import com.dravono.apps.core.common.ensureHttps
import javax.inject.Inject

class CommunityDetailsMapper @Inject constructor() {

    fun mapToEventDetails(
        view: RedirectCommunityViewDomainData,
        communityId: String
    ): CommunityEventDetails.WebDetails {
        return when (view.redirectUrlOpenAs) {
            RedirectUrlOpenAs.IFRAME -> {
                CommunityEventDetails.WebDetails.WithWebView(
                    viewId = view.baseData.id,
                    label = view.baseData.name.orEmpty(),
                    url = view.redirectUrl,
                    showOpenInExternalBrowserAction = true,
                    handleAsUniversalLinkIfPossible = true,
                    webViewLoadingCacheMode = FetchPolicy.WITH_CACHE_OR_NETWORK,
                    communityId = communityId
                )
            }

            else -> {
                // Only this branch passes the URL through ensureHttps. The web-view branch above
                // keeps redirectUrl exactly as received.
                CommunityEventDetails.WebDetails.RedirectDetails.RedirectView(
                    url = view.redirectUrl.ensureHttps(),
                    communityId = communityId,
                    viewId = view.baseData.id
                )
            }
        }
    }
}
