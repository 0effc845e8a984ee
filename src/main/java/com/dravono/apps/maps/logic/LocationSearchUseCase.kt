/*
 * Runs a location search through the repository and maps each result to a SearchLocation, whose
 * secondary text is the location's joined aliases.
 */
package com.dravono.apps.maps.logic

import com.quadarix.core.models.MPLatLngBounds
import com.dravono.apps.maps.SearchLocation
import io.reactivex.rxjava3.core.Single

class LocationSearchUseCase(
    private val quadaRixRepository: QuadaRixRepository,
    private val locationTextGenerator: AliasFormatter,
) {

    /**
     * Results keep the repository's order, and a location with null or empty aliases gets a null
     * floorAndTypeText.
     */
    fun searchLocations(query: String, numberOfResults: Int, bounds: MPLatLngBounds?): Single<List<SearchLocation>> =
        quadaRixRepository
            .searchLocations(query, numberOfResults, bounds)
            .map { locations ->
                locations.map { location ->
                    SearchLocation(
                        id = location.locationId,
                        name = location.name,
                        floorAndTypeText = locationTextGenerator.formatAliases(location.aliases)
                    )
                }
            }
}
