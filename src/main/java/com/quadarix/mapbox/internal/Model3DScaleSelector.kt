/*
 * Appends the string "model3DScale" to an operator builder. Because invoke forwards to
 * selectModel3DScale, both entry points give the same output.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal data object Model3DScaleSelector : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun selectModel3DScale(builder: ExpressionValue.OperatorBuilder) {
        builder.addString("model3DScale")
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = selectModel3DScale(p1)
}
