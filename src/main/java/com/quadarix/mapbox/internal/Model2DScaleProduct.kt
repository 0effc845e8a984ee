/*
 * Supplies operands: a get of model2DScale, then the constant DefaultScaleFactor, for multiplying.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

const val DefaultScaleFactor = 2.384185791015625e-07

internal val Model2DScaleProduct: ExpressionValue.OperatorBuilder.() -> Unit = {
    addGetOf(Model2DScaleGetter)
    addNumber(DefaultScaleFactor)
}
