/*
 * Supplies the zoom-1 multiply operands: a get through Model2DScaleGetter, not a ModelScaleGetterZ
 * object, and the constant 2.384185791015625E-7.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object ZoomOneStopValue  : (OperatorBuilder) -> Unit  {
    override operator fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder:OperatorBuilder){
        builder.apply {
            addGetOf(Model2DScaleGetter)
            addNumber(2.384185791015625E-7)
        }
    }
}
