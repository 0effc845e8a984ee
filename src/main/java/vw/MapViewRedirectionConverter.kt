/*
 * Matches a map deep link to a loaded map view by id. When one is found, it builds the view's
 * OpenMap action with the link's initial user position and location id, keyed by the view id.
 */
package vw

import com.dravono.apps.feature.community.event.details.EventDetailsScreen
import app.eventview.EventViewDomainData
import app.eventview.MapEventViewDomainData
import t10.DeepLinkTarget

class MapViewRedirectionConverter(
    private val mapViewConveter: MapEventViewConverter
) {

    fun convertMapView(
        mapViewRedirection: DeepLinkTarget.ResolvedGroupLink.MapLink,
        loadedViews: List<EventViewDomainData>,
        eventId: String
    ): ViewActionResult<EventDetailsScreen.OpenMap>? {
        // This returns null when no loaded map view matches, and ScreenRedirectionConverter
        // returns that null as its own result.
        return findMapView(loadedViews, mapViewRedirection.viewId)?.let {
            ViewActionResult(
                viewId = it.baseData.id,
                action = mapViewConveter.convertMapEvent(
                    eventId = eventId,
                    mapEventView = it,
                    initialUserPosition = mapViewRedirection.initialUserPosition,
                    initialLocationId = mapViewRedirection.initialLocationId
                )
            )
        }
    }

    private fun findMapView(
        views: List<EventViewDomainData>,
        viewId: String
    ): MapEventViewDomainData? {
        // Only MapEventViewDomainData entries are searched, and the first one with the id wins.
        return views.filterIsInstance<MapEventViewDomainData>()
            .firstOrNull { it.baseData.id == viewId }
    }
}
