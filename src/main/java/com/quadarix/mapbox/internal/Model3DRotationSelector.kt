/*
 * Appends the string "model3DRotation" to an operator builder. Because invoke forwards to
 * selectModel3DRotation, both entry points give the same output.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal data object Model3DRotationSelector : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun selectModel3DRotation(builder: ExpressionValue.OperatorBuilder) {
        builder.addString("model3DRotation")
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = selectModel3DRotation(p1)
}
