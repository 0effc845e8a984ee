/*
 * Emits the zoom-25 stop: the integer 25, followed by a multiply whose operands are supplied by
 * ZoomTwentyFiveStopValue.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object ZoomTwentyFiveStop : (OperatorBuilder) -> Unit {
    override operator fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder: OperatorBuilder) {
        builder.apply {
            addInteger(25L)
            addMultiplyOf(ZoomTwentyFiveStopValue)
        }
    }
}
