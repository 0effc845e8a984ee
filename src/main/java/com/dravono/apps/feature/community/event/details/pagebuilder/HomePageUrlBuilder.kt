/*
 * Builds the universal-link URL for an event's home page from the scheme and host in the app
 * configuration.
 */
package com.dravono.apps.feature.community.event.details.pagebuilder

import android.net.Uri
import app.config2.Config as AppConfig

class HomePageUrlBuilder(private val appConfig: AppConfig) {
    /**
     * Builds the universal link scheme and host with path event/{slug}/page/{id}/webview. appendPath
     * encodes each segment.
     */
    fun buildHomePageUrl(eventSlug: String, homePageId: String): String {
        // The host goes in through encodedAuthority, so it is used as written, while each path
        // segment is encoded. For example, slug "a b" becomes "a%20b".
        return Uri.Builder().scheme(appConfig.universalLinkScheme)
            .encodedAuthority(appConfig.universalLinkHost)
            .appendPath("event")
            .appendPath(eventSlug)
            .appendPath("page")
            .appendPath(homePageId)
            .appendPath("webview")
            .build()
            .toString()
    }

    private companion object
}
