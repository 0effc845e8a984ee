/*
 * Emits the zoom-24 stop: the integer 24, followed by a multiply whose operands are supplied by
 * ZoomTwentyFourStopValue.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object ZoomTwentyFourStop : (OperatorBuilder) -> Unit {
    override operator fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder: OperatorBuilder) {
        builder.apply {
            addInteger(24L)
            addMultiplyOf(ZoomTwentyFourStopValue)
        }
    }
}
