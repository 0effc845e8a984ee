/*
 * Models each destination a community view can lead to as a sealed hierarchy, so a router can
 * switch over it exhaustively. Every case carries the community id. Screen cases add a label and a
 * color int, and web cases share a url that the router opens.
 */
package com.dravono.apps.feature.community.details

import androidx.annotation.ColorInt
import app.model.FetchPolicy

sealed class CommunityEventDetails {
    /**
     * It is abstract so that every destination, including the nested web cases, exposes the
     * community id to its handler.
     */
    abstract val communityId: String

    data class OpenProductsScreen(
        val viewId: String,
        override val communityId: String,
        val categoryId: String?,
        val label: String,
        @ColorInt val color: Int,
    ) : CommunityEventDetails()

    data class OpenPeopleListScreen(
        val viewId: String,
        val label: String,
        @ColorInt val color: Int,
        override val communityId: String,
    ) : CommunityEventDetails()

    data class OpenBravanoScreen(
        val viewId: String,
        val label: String,
        @ColorInt val color: Int,
        override val communityId: String,
    ) : CommunityEventDetails()

    sealed class WebDetails : CommunityEventDetails() {
        abstract val url: String

        /**
         * RedirectDetails is sealed with the single case RedirectView. A `when` over WebDetails
         * that handles RedirectDetails and WithWebView therefore covers every web case.
         */
        sealed class RedirectDetails : WebDetails() {
            data class RedirectView(
                override val url: String,
                override val communityId: String,
                val viewId: String,
            ) : RedirectDetails()
        }

        /**
         * These fields feed the in-app web view launch. CommunityDetailsMapper sets both boolean
         * flags to true and the cache mode to WITH_CACHE_OR_NETWORK.
         */
        data class WithWebView(
            val viewId: String,
            val label: String,
            override val url: String,
            val showOpenInExternalBrowserAction: Boolean,
            val webViewLoadingCacheMode: FetchPolicy,
            val handleAsUniversalLinkIfPossible: Boolean,
            override val communityId: String,
        ) : WebDetails()
    }

    data class OpenSessionListScreen(
        val viewId: String,
        val label: String,
        @ColorInt val color: Int,
        val isLiveMode: Boolean,
        override val communityId: String,
    ) : CommunityEventDetails()
}
