/*
 * Chooses how a redirect view opens. IFRAME mode embeds the URL in the in-app web view, and any
 * other mode hands it off as a redirect action.
 */
package vw

import com.dravono.apps.core.common.ensureHttps
import com.dravono.apps.feature.community.event.details.EventDetailsScreen
import app.model.FetchPolicy
import app.eventview.RedirectEventViewDomainData
import app.eventview.RedirectUrlOpenAs

class RedirectEventsConverter {

    fun convertView(
        view: RedirectEventViewDomainData,
        eventId: String,
        name: String
    ): EventDetailsScreen.OpenUrl {
        // The embedded branch uses the URL as given, fetches from cache or network, and handles
        // deep links. Only the redirect branch passes the URL through ensureHttps.
        return if (view.redirectUrlOpenAs == RedirectUrlOpenAs.IFRAME) {
            EventDetailsScreen.OpenUrl.WithWebView(
                url = view.redirectUrl,
                title = name,
                enableExternalRedirection = true,
                eventId = eventId,
                resourceId = view.baseData.id,
                policy = FetchPolicy.WITH_CACHE_OR_NETWORK,
                handleDeeplink = true
            )
        } else {
            EventDetailsScreen.OpenUrl.UrlAction.RedirectView(
                url = view.redirectUrl.ensureHttps(),
                eventId = eventId,
                resourceId = view.baseData.id,
            )
        }
    }
}
