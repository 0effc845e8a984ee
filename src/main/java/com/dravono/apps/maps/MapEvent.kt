/*
 * Closed set of events for the map screen, each either a stateless object or a data class carrying
 * its arguments, so an exhaustive when over MapEvent must cover all nine cases.
 */
package com.dravono.apps.maps

import com.quadarix.core.MPLocation
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds

sealed class MapEvent {
    data class FocusPositionEvent(val position: MPLatLng, val floorIndex: Int) : MapEvent()
    data class MoveMapEvent(val viewBounds: MPLatLngBounds) : MapEvent()
    object Back : MapEvent()
    object Refresh : MapEvent()
    data class SelectPlace(val animate: Boolean, val location: MPLocation) : MapEvent()
    data class OpenDirectionsScreen(val destinationPlaceId: String, val venueId: String) : MapEvent()
    data class StartExhibitorScreen(val exhibitorId: String, val eventId: String) : MapEvent()
    object Close : MapEvent()
    data class ShowToast(val message: Int) : MapEvent()
}
