/*
 * Either a visible header, with the step count and whether next and previous steps exist, or a
 * hidden one without data.
 */
package com.dravono.apps.maps

sealed class RouteHeaderState {
    data class Visible(
        val numberOfSteps: Int,
        val nextStepVisible: Boolean,
        val previousStepVisible: Boolean
    ) : RouteHeaderState() {
        override fun toString(): String =
            "Visible(numberOfSteps=$numberOfSteps, nextStepVisible=$nextStepVisible, previousStepVisible=$previousStepVisible)"
    }
    object HiddenState : RouteHeaderState()
}
