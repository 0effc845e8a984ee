package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

/**
 * Adds only the "strokeOpacity" key as an operand of the enclosing operator.
 */
internal val StrokeOpacityGetter: ExpressionValue.OperatorBuilder.() -> Unit = {
    addString("strokeOpacity")
}
