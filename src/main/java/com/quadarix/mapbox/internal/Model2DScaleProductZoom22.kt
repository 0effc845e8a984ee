/*
 * Adds a get of model2DScale, then the integer 1 as factor.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal val Model2DScaleProductZoom22: ExpressionValue.OperatorBuilder.() -> Unit = {
    addGetOf(Model2DScaleGetterZoom22)
    addInteger(1)
}
