/*
 * Covers the two navigation outcomes for a tapped location: an external URL wrapped as a
 * DisplayRuleManager, or a map focused on one exhibitor location.
 */
package com.dravono.apps.feature.bravano.places

import com.dravono.apps.feature.bravano.DisplayRuleManager
import app.maps2.MapViewData

sealed class ListEvent {
    data class OpenExternalUrlOfMapLocation(
        val openJallaTo: DisplayRuleManager,
    ) : ListEvent()

    /**
     * mapData is non-null here, unlike in JallaToInitData.
     */
    data class OpenMapWithFocusedLocation(
        val mapData: MapViewData,
        val exhibitorId: String,
        val locationId: String,
        val eventId: String,
    ) : ListEvent()
}
