/*
 * Adds 23, then a multiply of model2DScale by 2, as a pair.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal val Zoom23Stop: ExpressionValue.OperatorBuilder.() -> Unit = {
    addInteger(23)
    addMultiplyOf (
        Model2DScaleProductZoom23
    )
}
