/*
 * Supplies the multiply operands for zoom 24: a get through ModelScaleGetterZ24 and the integer 4,
 * which is twice the zoom-23 factor of 2.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object ZoomTwentyFourStopValue : (OperatorBuilder) -> Unit {
    override operator fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder: OperatorBuilder) {
        builder.apply {
            addGetOf(ModelScaleGetterZ24)
            addInteger(4L)
        }
    }
}
