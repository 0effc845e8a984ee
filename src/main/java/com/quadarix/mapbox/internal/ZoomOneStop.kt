/*
 * Emits the zoom-1 stop for ModelScaleZoomInterpolation: the integer 1, followed by a multiply
 * whose operands come from ZoomOneStopValue.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object ZoomOneStop  : (OperatorBuilder) -> Unit  {
    override operator fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder:OperatorBuilder){
        builder.apply {
            addInteger(1L)
            addMultiplyOf(ZoomOneStopValue)
        }
    }
}
