/*
 * Copies a RouteController's state into a directions binding. A Visible header shows the top
 * group, builds the step indicator and enables the previous and next buttons, and their clicks go
 * to the constructor callbacks. The four detail texts are set whatever the header state is.
 */
package com.dravono.apps.maps

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.ColorPalette
import mapsbinding.DirectionsBinding
import app.theme2.AppColoring

internal class DirectionsStepController(
    private val onPreviousStepClick: () -> Unit,
    private val onNextStepClick: () -> Unit
) {
    fun bindDirections(
        directionsBinding: DirectionsBinding,
        routeController: RouteController,
        coloring: AppColoring
    ) {
        directionsBinding.topHeaderGroup.isVisible = routeController.header is RouteHeaderState.Visible

        routeController.header.let {
            when (it) {
                is RouteHeaderState.Visible -> {
                    directionsBinding.circleIndicator.run {
                        // The indicator receives currentStep minus one, so currentStep 3 of 5
                        // steps passes 2.
                        this.createIndicators(it.numberOfSteps, routeController.currentStep - 1)
                        this.tintIndicator(
                            coloring.secondaryColor,
                            ContextCompat.getColor(
                                directionsBinding.toText.context,
                                ColorPalette.indicatorInactive
                            )
                        )
                    }

                    directionsBinding.previousButton.run {
                        // Buttons are disabled rather than hidden when there is no step in that
                        // direction, and each bind sets their click listeners again.
                        isEnabled = it.previousStepVisible
                        setOnClickListener { onPreviousStepClick() }
                    }
                    directionsBinding.nextButton.run {
                        isEnabled = it.nextStepVisible
                        setOnClickListener { onNextStepClick() }
                    }
                }
                is RouteHeaderState.HiddenState -> {}
            }
        }

        directionsBinding.distanceText.text = routeController.details.distanceText
        directionsBinding.durationText.text = routeController.details.durationText
        directionsBinding.fromText.text = routeController.details.fromText
        directionsBinding.toText.text = routeController.details.toText
    }
}
