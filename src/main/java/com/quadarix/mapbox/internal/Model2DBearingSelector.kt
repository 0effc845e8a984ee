/*
 * Appends the string "model2DBearing" to an operator builder. Because invoke forwards to
 * selectModel2DBearing, both entry points give the same output.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal data object Model2DBearingSelector : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun selectModel2DBearing(builder: ExpressionValue.OperatorBuilder) {
        builder.addString("model2DBearing")
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = selectModel2DBearing(p1)
}
