/*
 * Supplies the multiply operands for zoom 22: a get through ModelScaleGetterZ22 and the integer 1;
 * the factors then run 2, 4 and 8 for zooms 23 to 25.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object ZoomTwentyTwoStopValue  : (OperatorBuilder) -> Unit  {
    override operator fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder:OperatorBuilder){
        builder.apply {
            addGetOf(ModelScaleGetterZ22)
            addInteger(1L)
        }
    }
}
