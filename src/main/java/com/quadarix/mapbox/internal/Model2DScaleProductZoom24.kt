/*
 * Adds a get of model2DScale, then the integer 4 as factor.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal val Model2DScaleProductZoom24: ExpressionValue.OperatorBuilder.() -> Unit  = {
    addGetOf(Model2DScaleGetterZoom24)
    addInteger(4)
}
