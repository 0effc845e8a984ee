/*
 * Bundles a route with the current step, header state and detail texts read by
 * DirectionsStepController.
 */
package com.dravono.apps.maps

import com.quadarix.core.MPRoute
import app.exhibitor.model.RouteDetailsTexts

data class RouteController(
    val route: MPRoute,
    val currentStep: Int,
    val header: RouteHeaderState,
    val details: RouteDetailsTexts
)
