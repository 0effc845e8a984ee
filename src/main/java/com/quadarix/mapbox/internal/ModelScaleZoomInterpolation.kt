/*
 * Configures an interpolation with ExponentialTwoStop as the exponential setting and zoom as the
 * input, then adds five stops at zooms 1, 22, 23, 24 and 25.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.InterpolateBuilder

internal object ModelScaleZoomInterpolation : (InterpolateBuilder) -> Unit {
    override operator fun invoke(builder: InterpolateBuilder) = apply(builder)

    fun apply(builder: InterpolateBuilder) {
        builder.apply {
            addExponential(ExponentialTwoStop)
            addZoom()
            // The stops are applied in ascending zoom order, and each stop adds its zoom integer
            // followed by a multiply expression.
            applyBlock(ZoomOneStop)
            applyBlock(ZoomTwentyTwoStop)
            applyBlock(ZoomTwentyThreeStop)
            applyBlock(ZoomTwentyFourStop)
            applyBlock(ZoomTwentyFiveStop)
        }
    }
}
