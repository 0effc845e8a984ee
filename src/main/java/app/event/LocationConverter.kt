/*
 * Converts a location fragment into LocationData, turning each booth entry into exhibitor data
 * tied to the given event id.
 */
package app.event

import com.dravono.apps.android.coreapi.fragment.LocationFragment

class LocationConverter(
    private val exhibitorDataConverter: app.event.BasicExhibitorDataConverter
) {

    fun convert(apiLocation: LocationFragment, eventId: String): LocationData {
        return LocationData(
            id = apiLocation.id,
            name = apiLocation.name,
            category = apiLocation.category,
            bravano = apiLocation.boothOfBravano.map {
                val basicExhibitor = it.basicEventExhibitorInfo.basicExhibitorInfo
                // requireNotNull throws if any booth entry lacks withEvent, which fails the
                // conversion of the whole location.
                val basicExhibitorWithEvent = requireNotNull(it.basicEventExhibitorInfo.withEvent)
                exhibitorDataConverter.convertWithEvent(basicExhibitor, basicExhibitorWithEvent.basicExhibitorWithEvent, eventId)
            }
        )
    }
}
