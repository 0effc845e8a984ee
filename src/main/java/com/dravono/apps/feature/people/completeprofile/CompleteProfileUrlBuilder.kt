/*
 * Builds the URL for an event's profile-completion page from the configured link scheme and host.
 */
package com.dravono.apps.feature.people.completeprofile

import android.net.Uri
import app.config2.Config as AppConfig

internal class CompleteProfileUrlBuilder(
    private val config: AppConfig,
) {
    @Suppress("kotlin:S1075")
    fun buildUrl(eventSlug: String): String =
        Uri
            .Builder()
            .scheme(config.universalLinkScheme)
            .encodedAuthority(config.universalLinkHost)
            .appendPath("event")
            .appendPath(eventSlug)
            .appendPath("complete-profile")
            .appendQueryParameter("renderMode", "in-app-webview")
            .build()
            .toString()

    private companion object
}
