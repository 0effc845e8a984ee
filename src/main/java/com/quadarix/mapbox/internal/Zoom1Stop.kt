/*
 * Adds 1, then a multiply of model2DScale by DefaultScaleFactor.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal val Zoom1Stop: ExpressionValue.OperatorBuilder.() -> Unit = {
    addInteger(1)
    addMultiplyOf (
        Model2DScaleProduct
    )
}
