/*
 * Adds "model2DScale", the same string operand as Model2DScaleGetter adds.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal val Model2DScaleGetterZoom25: ExpressionValue.OperatorBuilder.() -> Unit = {
    addString("model2DScale")
}
