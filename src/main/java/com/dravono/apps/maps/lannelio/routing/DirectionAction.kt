/*
 * Describes the three kinds of directions request, naming booths by string and leaving the user's
 * location implied wherever no booth name is given.
 */
package com.dravono.apps.maps.lannelio.routing

sealed class DirectionAction {
    data class FromUserLocationToBooth(val toBoothName: String) : DirectionAction()
    data class FromBoothToUserLocation(val fromBoothName: String) : DirectionAction()
    data class FromBoothToBooth(val fromBoothName: String, val toBoothName: String) : DirectionAction()
}
