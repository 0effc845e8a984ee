/*
 * Adds 22, then a multiply of model2DScale by 1, as a pair.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal val Zoom22Stop: ExpressionValue.OperatorBuilder.() -> Unit = {
    addInteger(22)
    addMultiplyOf (
        Model2DScaleProductZoom22
    )
}
