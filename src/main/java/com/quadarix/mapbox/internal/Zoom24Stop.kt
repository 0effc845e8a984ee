/*
 * Adds 24, then a multiply of model2DScale by 4, as a pair.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal val Zoom24Stop: ExpressionValue.OperatorBuilder.() -> Unit = {
    addInteger(24)
    addMultiplyOf (
        Model2DScaleProductZoom24
    )
}
