package place

import places.PlaceNameFormatter
import schedule.PlaceData

/** The text a meeting shows for its place. */
class PlaceTextGenerator(private val placeNameFormatter: PlaceNameFormatter = PlaceNameFormatter()) {
    fun generate(place: PlaceData): String = placeNameFormatter.format(place.group, place.name)
}
