/*
 * Adds a get of model2DScale, then the integer 2 as factor.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal val Model2DScaleProductZoom23: ExpressionValue.OperatorBuilder.() -> Unit = {
    addGetOf(Model2DScaleGetterZoom23)
    addInteger(2)
}
