/*
 * Wraps a RoutingDestination as the only case of a sealed search location state.
 */
package com.dravono.apps.maps.lannelio.routing

sealed class  SearchLocationState{
    data class SearchLocationWrapper(val searchLocation: RoutingDestination) : SearchLocationState()
}
