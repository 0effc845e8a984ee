/*
 * Describes a route by booth name in one of three shapes: from a booth to the user's location,
 * from the user's location to a booth, or between two booths.
 */
package com.dravono.apps.maps.lannelio.routing

sealed class BoothRoute {
    data class FromBoothToUserLocation(
        val fromBoothName: String
    ) : BoothRoute()

    data class FromUserLocationToBooth(
        val toBoothName: String
    ) : BoothRoute()

    data class FromBoothToBooth(
        val fromBoothName: String,
        val toBoothName: String,
    ) : BoothRoute()
}
