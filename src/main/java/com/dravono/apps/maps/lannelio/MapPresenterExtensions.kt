/*
 * Extension helpers clear the plan's search, filter and selection, and turn a focused route into
 * waypoints for the plan view. Clearing works by passing an empty string to focusOn or
 * selectMarker.
 */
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
    // A null plan name is passed as part of the reset.
    setPlanName(null)
}

internal fun PlanView.clearFilter() {
    selectMarker("")
}

internal fun PlanView.showRoute(route: FocusedElement.Route) {
    val lannelioRoutes = route.toMapRoutes()
    setWaypoints(lannelioRoutes)
}

/**
 * In each case the route's start comes first and its destination second.
 */
private fun FocusedElement.Route.toMapRoutes(): List<LanneLioRouteWaypoint> =
    when (this) {
        is FocusedElement.Route.BoothLocation -> {
            // Booth A is the start and booth B the destination.
            listOf(
                LanneLioRouteWaypoint.Booth(this.boothNameA),
                LanneLioRouteWaypoint.Booth(this.boothNameB),
            )
        }

        is FocusedElement.Route.BoothToUser -> {
            listOf(
                LanneLioRouteWaypoint.Booth(this.boothName),
                LanneLioRouteWaypoint.Position(this.userLocation),
            )
        }

        is FocusedElement.Route.UserToBooth -> {
            listOf(
                LanneLioRouteWaypoint.Position(this.userLocation),
                LanneLioRouteWaypoint.Booth(this.boothName),
            )
        }
    }
