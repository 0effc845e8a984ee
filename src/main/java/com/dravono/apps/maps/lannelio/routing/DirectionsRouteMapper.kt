package com.dravono.apps.maps.lannelio.routing

internal class DirectionsRouteMapper {
    /**
     * The return type is inferred as nullable because starting from the user's location can yield
     * null.
     */
    fun createRoute(startPoint: RoutePoint, endPoint: RoutePoint) = when (startPoint) {
        is RoutePoint.NamedTarget -> routeFromBooth(startPoint, endPoint)
        RoutePoint.UserLocation -> routeFromUserLocation(endPoint)
    }

    private fun routeFromUserLocation(endPoint: RoutePoint): DirectionAction.FromUserLocationToBooth? {
        return when (endPoint) {
            is RoutePoint.NamedTarget -> DirectionAction.FromUserLocationToBooth(endPoint.displayName)
            // No route from the user's location to itself
            RoutePoint.UserLocation -> null
        }
    }
    /**
     * A booth start always produces a non-null action, even when the route ends at the user's
     * location.
     */
    private fun routeFromBooth(startPoint: RoutePoint.NamedTarget, endPoint: RoutePoint): DirectionAction {
        return when (endPoint) {
            is RoutePoint.NamedTarget -> DirectionAction.FromBoothToBooth(startPoint.displayName, endPoint.displayName)
            RoutePoint.UserLocation -> DirectionAction.FromBoothToUserLocation(startPoint.displayName)
        }
    }
}
