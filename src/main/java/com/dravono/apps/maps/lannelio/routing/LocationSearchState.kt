/*
 * Models a location search's outcome: no query, user location, listed matches, or nothing found.
 */
package com.dravono.apps.maps.lannelio.routing

import kotlinx.collections.immutable.ImmutableList

sealed class LocationSearchState {
    data object Empty : LocationSearchState()

    sealed class Found : LocationSearchState() {
        data object UserLocation : Found()

        data class Listed(
            val results: ImmutableList<SearchLocationState>,
        ) : Found()
    }

    /**
     * Kept separate from Empty, so a search that returned nothing differs from no search.
     */
    data object NothingFound : LocationSearchState()
}
