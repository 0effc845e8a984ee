/*
 * Emits the zoom-23 stop: the integer 23, followed by a multiply whose operands are supplied by
 * ZoomTwentyThreeStopValue.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object ZoomTwentyThreeStop : (OperatorBuilder) -> Unit {
    override operator fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder: OperatorBuilder) {
        builder.apply {
            addInteger(23L)
            addMultiplyOf(ZoomTwentyThreeStopValue)
        }
    }
}
