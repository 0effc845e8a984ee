/*
 * Turns a chosen start and end point into a DirectionAction by branching first on the start
 * target, then on the end target. A named target contributes its displayName as a booth name,
 * while the user location contributes none.
 */
package com.dravono.apps.maps.lannelio.routing

internal class DirectionsRouteMapper {
    /**
     * Returns null only when both points are the user location, so the result type is nullable.
     */
    fun createRoute(startPoint: RouteTarget2, endPoint: RouteTarget2) = when (startPoint) {
        is RouteTarget2.NamedTarget -> routeFromBooth(startPoint, endPoint)
        RouteTarget2.UserLocation -> routeFromUserLocation(endPoint)
    }

    private fun routeFromUserLocation(endPoint: RouteTarget2): DirectionAction.FromUserLocationToBooth? {
        return when (endPoint) {
            is RouteTarget2.NamedTarget -> DirectionAction.FromUserLocationToBooth(endPoint.displayName)
            // No route from the user's location to itself
            RouteTarget2.UserLocation -> null
        }
    }
    private fun routeFromBooth(startPoint: RouteTarget2.NamedTarget, endPoint: RouteTarget2): DirectionAction {
        return when (endPoint) {
            is RouteTarget2.NamedTarget -> DirectionAction.FromBoothToBooth(startPoint.displayName, endPoint.displayName)
            RouteTarget2.UserLocation -> DirectionAction.FromBoothToUserLocation(startPoint.displayName)
        }
    }
}
