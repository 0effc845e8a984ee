/*
 * Builds an OpenMap screen from a map view. MapDataConverter produces the map model from the view
 * and an optional starting user position, while the title, toolbar color and position provider
 * come from the view's own data.
 */
package vw

import app.config.toPositionProvider
import com.dravono.apps.core.ui.ColorResolver
import com.dravono.apps.feature.community.event.details.EventDetailsScreen
import app.eventview.MapEventViewDomainData
import app.maps2.InitialPosition
import app.maps2.MapDataConverter

class MapEventViewConverter(
    private val mapDataConverter: MapDataConverter,
    private val viewColorResolver: ColorResolver,
) {

    fun convertMapEvent(
        eventId: String,
        mapEventView: MapEventViewDomainData,
        initialUserPosition: InitialPosition?,
        initialLocationId: String?,
    ): EventDetailsScreen.OpenMap {
        // A null view name becomes an empty title. The initial position and location id pass
        // through unchanged, and SelectedViewConverter passes null for both.
        return EventDetailsScreen.OpenMap(
            model = mapDataConverter.convertMapData(
                mapsViewData = mapEventView,
                initialUserPosition = initialUserPosition,
            ),
            screenTitle = mapEventView.baseData.name.orEmpty(),
            eventId = eventId,
            viewId = mapEventView.baseData.id,
            toolbarColor = viewColorResolver.getColor(mapEventView.baseData.color),
            positionProvider = mapEventView.positioningProvider.toPositionProvider(),
            initialLocationId = initialLocationId,
        )
    }
}
