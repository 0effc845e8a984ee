/*
 * Sealed navigation targets of the event home, so a `when` over them must name every case:
 * `OpenUrl` covers addresses and the other classes each name one kind of screen. Most carry the
 * event id and view id along with display data. Each read-only alias is a getter over a
 * constructor property, so data class equality, `copy` and destructuring see only the constructor
 * names.
 */
package com.dravono.apps.feature.community.event.details

import app.config.AuthConfig
import app.maps2.MapViewData
import app.model.FetchPolicy
import com.dravono.apps.feature.community.badge.BadgeViewData

/**
 * A screen the event home opens for one of its views (or for a link into one). The converters of
 * `vw` build them under the names of the view (screen title, toolbar colour, ...); the router
 * ([EventActionRouter]) reads them under the names of the screen it opens (label, colour, ...).
 */
sealed class EventDetailsScreen {

    /**
     * Groups every target that has an address, so a caller can read `url` without knowing whether
     * the page opens in the web view or outside the app.
     */
    sealed class OpenUrl : EventDetailsScreen() {
        abstract val url: String

        /** A page in the app's web view. */
        data class WithWebView(
            override val url: String,
            val title: String?,
            val enableExternalRedirection: Boolean,
            val eventId: String,
            val resourceId: String,
            val policy: FetchPolicy,
            val handleDeeplink: Boolean,
        ) : OpenUrl() {
            /**
             * These four getters add no state: two equal `WithWebView` values always have equal
             * aliases, and `copy` must be given the constructor names (`resourceId`, `policy`,
             * ...).
             */
            val viewId: String get() = resourceId
            val isShowOpenInExternalBrowserAction: Boolean get() = enableExternalRedirection
            val webViewLoadingCacheMode: FetchPolicy get() = policy
            val handleAsUniversalLinkIfPossible: Boolean get() = handleDeeplink
        }

        /** A page opened outside the app. */
        sealed class UrlAction : OpenUrl() {
            /** A view that redirects to an address. */
            data class RedirectView(
                override val url: String,
                val eventId: String,
                val resourceId: String,
            ) : UrlAction() {
                /**
                 * Same value as `resourceId`; it is left out of `equals` and `toString` because it
                 * is a getter.
                 */
                val viewId: String get() = resourceId
            }

            /** Any other address (not tracked as a view). */
            data class Generic(override val url: String) : UrlAction()
        }
    }

    /**
     * Along with `OpenBravano`, it is one of only two targets that carry `eventName` as well as
     * the screen title.
     */
    data class OpenChatRoom(
        val viewId: String,
        val eventId: String,
        val eventName: String,
        val screenTitle: String,
        val toolbarColor: Int,
    ) : EventDetailsScreen() {
        /**
         * Renaming `screenTitle` or `toolbarColor` means updating these getters too, or every
         * reader of `title` and `color` breaks.
         */
        val title: String get() = screenTitle
        val color: Int get() = toolbarColor
    }

    data class OpenBravano(
        val viewId: String,
        val eventId: String,
        val eventName: String,
        val screenTitle: String,
        val toolbarColor: Int,
    ) : EventDetailsScreen() {
        val label: String get() = screenTitle
        val color: Int get() = toolbarColor
    }

    data class OpenPeople(
        val viewId: String,
        val eventId: String,
        val screenTitle: String,
        val toolbarColor: Int,
    ) : EventDetailsScreen() {
        val label: String get() = screenTitle
        val color: Int get() = toolbarColor
    }

    /**
     * `categoryId` may be null.
     */
    data class OpenProducts(
        val viewId: String,
        val eventId: String,
        val categoryId: String?,
        val screenTitle: String,
        val toolbarColor: Int,
    ) : EventDetailsScreen() {
        val label: String get() = screenTitle
        val color: Int get() = toolbarColor
    }

    data class OpenPlanning(
        val viewId: String,
        val eventId: String,
        val screenTitle: String,
        val toolbarColor: Int,
        val scrollToLive: Boolean,
    ) : EventDetailsScreen() {
        val label: String get() = screenTitle
        val color: Int get() = toolbarColor
        /**
         * `isLiveMode` returns `scrollToLive` unchanged; the router reads it under this name.
         */
        val isLiveMode: Boolean get() = scrollToLive
    }

    /**
     * Its `toolbarColor` has no alias. `positionProvider` and `initialLocationId` may both be
     * null.
     */
    data class OpenMap(
        val model: MapViewData,
        val screenTitle: String,
        val eventId: String,
        val viewId: String,
        val toolbarColor: Int,
        val positionProvider: AuthConfig?,
        val initialLocationId: String?,
    ) : EventDetailsScreen() {
        val mapData: MapViewData get() = model
        val name: String get() = screenTitle
    }

    /**
     * The only target built from the slug and ids alone, with no title or colour.
     */
    data class OpenHostedBuyers(
        val eventSlug: String,
        val eventId: String,
        val viewId: String,
    ) : EventDetailsScreen()

    data class OpenMyAIRecommendations(
        val eventSlug: String,
        val eventId: String,
        val screenTitle: String,
        val viewId: String,
    ) : EventDetailsScreen() {
        val title: String get() = screenTitle
    }

    data class ShowBadge(
        val eventId: String,
        val viewId: String,
        val title: String,
        val scanSettings: List<BadgeViewData>,
    ) : EventDetailsScreen() {
        /**
         * Returns the same `scanSettings` list under the name the badge screen uses.
         */
        val badges: List<BadgeViewData> get() = scanSettings
    }

    data class ShowExportTemplateBadgeScreen(
        val screenTitle: String,
        val eventId: String,
        val viewId: String,
    ) : EventDetailsScreen() {
        /**
         * `title` returns `screenTitle`.
         */
        val title: String get() = screenTitle
    }
}
