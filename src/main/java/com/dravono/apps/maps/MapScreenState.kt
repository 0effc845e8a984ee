/*
 * Models the map screen as one of four states; only MapWithBoundaries carries data, while Loading,
 * Unavailable and Empty are singletons.
 */
package com.dravono.apps.maps

import com.quadarix.core.models.MPLatLngBounds

sealed class MapScreenState {
    object Loading : MapScreenState()
    /**
     * Floor, selection and route default to null and search to Idle, so callers set only what they
     * know.
     */
    data class MapWithBoundaries(
        val toolbarTitle: String,
        val viewBounds: MPLatLngBounds?,
        val showSearchBar: Boolean,
        val selectedFloor: Int? = null,
        val selectionDetails: SelectionDetails? = null,
        val routeController: RouteController? = null,
        val searchState: SearchState = SearchState.Idle,
        val locationButtonState: RouteDetailsState,
        val shouldSetUpMapDefaultZoomLevel: Boolean
    ) : MapScreenState()

    object Unavailable : MapScreenState()

    object Empty : MapScreenState()
}
