/*
 * Hands "model2DScale" to addString; ZoomTwentyTwoStopValue uses this object as the get operand
 * for the zoom-22 stop.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object ModelScaleGetterZ22  : (OperatorBuilder) -> Unit  {
    override operator fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder:OperatorBuilder){
        builder.apply {
            addString("model2DScale")
        }
    }
}
