/*
 * Builds an absolute link of the form {scheme}://{host}/event/{slug}/{featureSegment}/{viewId}
 * from the configured scheme and host, plus two fixed query flags.
 */
package app.deeplink

import android.net.Uri
import app.config2.Config as AppConfig

class EventUrlBuilder(
    private val appConfig: AppConfig,
) {
    fun buildEventUrl(eventSlug: String, viewId: String, featureSegment: String): String {
        // appendPath percent-encodes each segment, so a slug "a b" becomes "a%20b", while
        // encodedAuthority takes the host as already encoded. The append order matters:
        // DeepLinkResolver reads segment 2 as the entity and segment 3 as the id, which matches
        // featureSegment and then viewId.
        return Uri.Builder()
            .scheme(appConfig.universalLinkScheme)
            .encodedAuthority(appConfig.universalLinkHost)
            .appendPath(PATH_EVENT)
            .appendPath(eventSlug)
            .appendPath(featureSegment)
            .appendPath(viewId)
            .appendQueryParameter(PARAM_IS_MOBILE_REDIRECTION, PARAM_VALUE_TRUE)
            .appendQueryParameter(PARAM_RENDER_MODE, PARAM_VALUE_RENDER_MODE_IN_APP_WEBVIEW)
            .build()
            .toString()
    }

    companion object {
        private const val PATH_EVENT = "event"
        private const val PARAM_IS_MOBILE_REDIRECTION = "isMobileRedirection"
        private const val PARAM_RENDER_MODE = "renderMode"
        private const val PARAM_VALUE_TRUE = "true"
        private const val PARAM_VALUE_RENDER_MODE_IN_APP_WEBVIEW = "in-app-webview"
    }
}
