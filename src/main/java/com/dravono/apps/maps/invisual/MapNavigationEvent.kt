/*
 * Navigation outcome for the map screen: either nothing to do, or open an exhibitor's details.
 */
package com.dravono.apps.maps.invisual

import com.dravono.apps.core.data.model.ContentContext

sealed class MapNavigationEvent {
    data object None : MapNavigationEvent()
    data class OpenExhibitorDetails(val exhibitorId: String, val contentContext: ContentContext) : MapNavigationEvent()
}
