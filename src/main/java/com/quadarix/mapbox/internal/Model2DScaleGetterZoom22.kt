/*
 * Adds "model2DScale", same as Model2DScaleGetter; Model2DScaleProductZoom22 reads it through get.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal val Model2DScaleGetterZoom22: ExpressionValue.OperatorBuilder.() -> Unit = {
    addString("model2DScale")
}
