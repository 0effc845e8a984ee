package com.dravono.apps.maps.lannelio.routing

/**
 * What the directions picker opens with: the route's destination.
 */
data class RoutingInitData(val destination: RouteTarget)
