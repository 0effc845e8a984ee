/*
 * Describes the two forms the event details screen can take: a web home page with refresh flag and
 * cache key, or a native section list with display mode, optional coloring and loading flag.
 */
package com.dravono.apps.feature.community.event.details

import app.event.sponsors.EventDetailsSection as Section
import app.theme2.AppColoring

sealed class EventScreenState {

    data class WebHomePage(
        val url: String,
        val forceRefresh: Boolean,
        val webViewCacheKey: String,
    ) : EventScreenState()

    data class NativeList(
        val sections: List<Section>,
        val displayMode: ViewMode = ViewMode.LIST,
        val coloring: AppColoring? = null,
        val isLoading: Boolean = false
    ) : EventScreenState()
}
