/*
 * Adds the integer 25, then multiplies FadeStop's operands, the Model2DScaleGetterZoom25 get and
 * 8; InterpolateConfig applies this block last.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object StopFade : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configureStopFade(builder)
    }

    fun configureStopFade(it: ExpressionValue.OperatorBuilder) {
        it.addInteger(25L)
        it.addMultiplyOf(FadeStop)
    }
}
