/*
 * Supplies the multiply operands for zoom 23: a get through ModelScaleGetterZ23 and the integer 2,
 * which is twice the zoom-22 factor of 1.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object ZoomTwentyThreeStopValue : (OperatorBuilder) -> Unit {
    override operator fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder: OperatorBuilder) {
        builder.apply {
            addGetOf(ModelScaleGetterZ23)
            addInteger(2L)
        }
    }
}
