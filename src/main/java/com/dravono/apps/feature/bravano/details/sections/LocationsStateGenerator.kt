/*
 * Maps a bravano's location list and optional map data to a LocationState that is none, single or
 * multiple.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.event.SimpleLocationData
import app.maps2.MapViewData
import location.LocationState

class LocationsStateGenerator {

    fun computeLocationState(locations: List<SimpleLocationData>, mapData: MapViewData?): LocationState {
        return when {
            // Three locations give the first label plus a count of 2 others.
            locations.size > 1 -> LocationState.Multiple(locations.first().locationLabel, locations.size - 1)

            locations.size == 1 -> {
                val simpleLocation = locations.first()

                // hasUrl is true when map data exists or the location has a non-blank external
                // URL.
                LocationState.Single(
                    simpleLocation.locationLabel,
                    hasUrl = mapData != null || !simpleLocation.externalLocationUrl.isNullOrBlank()
                )
            }

            else -> LocationState.None
        }
    }
}
