/*
 * Supplies the multiply operands for zoom 25: a get through ModelScaleGetterZ25 and the integer 8,
 * which is twice the zoom-24 factor of 4.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object ZoomTwentyFiveStopValue : (OperatorBuilder) -> Unit {
    override operator fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder: OperatorBuilder) {
        builder.apply {
            addGetOf(ModelScaleGetterZ25)
            addInteger(8L)
        }
    }
}
