/*
 * Emits the zoom-22 stop: the integer 22, followed by a multiply whose operands are supplied by
 * ZoomTwentyTwoStopValue.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object ZoomTwentyTwoStop  : (OperatorBuilder) -> Unit  {
    override operator fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder:OperatorBuilder){
        builder.apply {
            addInteger(22L)
            addMultiplyOf(ZoomTwentyTwoStopValue)
        }
    }
}
