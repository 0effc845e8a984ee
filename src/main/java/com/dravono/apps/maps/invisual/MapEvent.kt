/*
 * Events the map page reports to the app, as produced by WebViewMessageParser.
 */
package com.dravono.apps.maps.invisual

sealed class MapEvent {
    data object MapInitialized : MapEvent()
    data class ExhibitorDetailsClicked(val exhibitorId: String) : MapEvent()
    data class ExhibitorBookmarkClicked(val exhibitorId: String, val isBookmarked: Boolean) : MapEvent()
}
