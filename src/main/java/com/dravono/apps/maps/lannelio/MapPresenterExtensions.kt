package com.dravono.apps.maps.lannelio

import app.plan.PlanView
import lordaTra.model.LanneLioRouteWaypoint

internal fun PlanView.clearSearch() {
    focusOn("")
}

internal fun PlanView.resetMap() {
    clearSearch()
    clearFilter()
    clearSelection()
    setPlanName(null)
}

internal fun PlanView.clearFilter() {
    selectMarker("")
}

internal fun PlanView.showRoute(route: MapAction.RouteAction) {
    val lannelioRoutes = route.toMapRoutes()
    setWaypoints(lannelioRoutes)
}

/**
 * Always exactly two waypoints with the origin first. A booth end becomes a Booth by name and the
 * user's end a Position.
 */
private fun MapAction.RouteAction.toMapRoutes(): List<LanneLioRouteWaypoint> =
    when (this) {
        is MapAction.RouteAction.BoothToBoothRouteAction -> {
            listOf(
                LanneLioRouteWaypoint.Booth(this.fromBoothName),
                LanneLioRouteWaypoint.Booth(this.toBoothName),
            )
        }

        is MapAction.RouteAction.BoothToUserRouteAction -> {
            listOf(
                LanneLioRouteWaypoint.Booth(this.fromBoothName),
                LanneLioRouteWaypoint.Position(this.toLocation),
            )
        }

        is MapAction.RouteAction.UserToBoothRouteAction -> {
            listOf(
                LanneLioRouteWaypoint.Position(this.fromLocation),
                LanneLioRouteWaypoint.Booth(this.toBoothName),
            )
        }
    }
