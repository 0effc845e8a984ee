/*
 * Describes, as a closed set of immutable values, each destination a program carousel item can
 * open, from badge and map screens to web pages and people, product, planning and chat screens.
 * Most variants carry the event and view identifiers plus display text, so a consumer can route
 * from the value alone. Because the hierarchy is sealed, an exhaustive when over it must handle
 * every variant, so adding one forces each such when to change.
 */
package com.dravono.apps.feature.community.event.details

import com.dravono.apps.feature.community.badge.BadgeViewData
import app.config.AuthConfig
import app.maps2.MapViewData
import app.model.FetchPolicy

sealed class ProgramCarouselItem {
    data class ShowExportTemplateBadgeScreen(
        val title: String,
        val eventId: String,
        val viewId: String
    ) : ProgramCarouselItem()

    data class ShowBadge(
        val eventId: String,
        val viewId: String,
        val title: String,
        val badges: List<BadgeViewData>
    ) : ProgramCarouselItem()

    /**
     * The last two fields are nullable, so whoever opens the map must cope with neither being set.
     */
    data class OpenMapScreen(
        val mapData: MapViewData,
        val name: String,
        val eventId: String,
        val viewId: String,
        val color: Int,
        val positionProvider: AuthConfig?,
        val initialLocationId: String?
    ) : ProgramCarouselItem()

    /**
     * Puts every URL destination behind one abstract url, so code that needs only the address can
     * read it without knowing whether a web view or a plain action handles it.
     */
    sealed class OpenUrl : ProgramCarouselItem() {
        abstract val url: String

        data class WithWebView(
            override val url: String,
            val title: String?,
            val showOpenInExternalBrowserAction: Boolean,
            val eventId: String,
            val viewId: String,
            val webViewLoadingCacheMode: FetchPolicy,
            val handleAsUniversalLinkIfPossible: Boolean
        ) : OpenUrl()

        /**
         * This second sealed level keeps URL actions apart from the web-view case; Generic carries
         * only the address, while RedirectView also ties it to an event and view.
         */
        sealed class UrlAction : OpenUrl() {
            data class Generic(override val url: String) : UrlAction()
            data class RedirectView(
                override val url: String,
                val eventId: String,
                val viewId: String
            ) : UrlAction()
        }
    }

    data class OpenBravanoScreen(
        val viewId: String,
        val eventId: String,
        val eventName: String,
        val label: String,
        val color: Int
    ) : ProgramCarouselItem()

    data class OpenPeopleScreen(
        val viewId: String,
        val eventId: String,
        val label: String,
        val color: Int
    ) : ProgramCarouselItem()

    data class OpenProductsScreen(
        val viewId: String,
        val eventId: String,
        val categoryId: String?,
        val label: String,
        val color: Int
    ) : ProgramCarouselItem()

    data class OpenPlanningScreen(
        val viewId: String,
        val eventId: String,
        val label: String,
        val color: Int,
        val isLiveMode: Boolean
    ) : ProgramCarouselItem()

    data class OpenHostedBuyersScreen(
        val eventSlug: String,
        val eventId: String,
        val viewId: String
    ) : ProgramCarouselItem()

    data class OpenMyAIRecommendationsScreen(
        val eventSlug: String,
        val eventId: String,
        val title: String,
        val viewId: String
    ) : ProgramCarouselItem()

    data class OpenChatRoomScreen(
        val viewId: String,
        val eventId: String,
        val eventName: String,
        val title: String,
        val color: Int
    ) : ProgramCarouselItem()
}
