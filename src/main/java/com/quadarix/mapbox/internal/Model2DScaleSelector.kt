/*
 * Appends the string "model2DScale" to an operator builder. Because invoke forwards to
 * selectModel2DScale, both entry points give the same output.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal data object Model2DScaleSelector : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun selectModel2DScale(builder: ExpressionValue.OperatorBuilder) {
        builder.addString("model2DScale")
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = selectModel2DScale(p1)
}
