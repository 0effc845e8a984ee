/*
 * Holds a directions renderer together with a route.
 */
package com.dravono.apps.maps

import com.quadarix.core.MPDirectionsRenderer
import com.quadarix.core.MPRoute

internal class RouteRenderPair(
    val renderer: MPDirectionsRenderer,
    val route: MPRoute
)
