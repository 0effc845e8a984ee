/*
 * Configures an interpolation with an exponential curve set by ExponentialTwoStop and zoom as the
 * input. It then applies the Zoom1, Zoom22, Zoom23, Zoom24 and StopFade blocks in the listed
 * order.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object InterpolateConfig : Function1<ExpressionValue.InterpolateBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.InterpolateBuilder) {
        configureInterpolate(builder)
    }

    fun configureInterpolate(it: ExpressionValue.InterpolateBuilder) {
        it.addExponential(ExponentialTwoStop)
        it.addZoom()
        it.applyBlock(Zoom1Stop)
        it.applyBlock(Zoom22Stop)
        it.applyBlock(Zoom23Stop)
        it.applyBlock(Zoom24Stop)
        it.applyBlock(StopFade)
    }
}
