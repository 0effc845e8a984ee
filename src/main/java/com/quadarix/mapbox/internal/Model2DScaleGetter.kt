/*
 * Adds the "model2DScale" property name as one string operand for get.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal val Model2DScaleGetter : ExpressionValue.OperatorBuilder.() -> Unit = {
    addString("model2DScale")
}
