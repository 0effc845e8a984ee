package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

/**
 * Returns the ["get", "model2DBearing"] expression,
 */
internal val Model2DBearingGetter: ExpressionValue.OperatorBuilder.() -> Unit = {
    addString("model2DBearing")
}
