/*
 * Appends the string "iconPlacement" to an operator builder. Calling invoke and calling
 * selectIconPlacement directly give the same output.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal data object IconPlacementSelector : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun selectIconPlacement(builder: ExpressionValue.OperatorBuilder) {
        builder.addString("iconPlacement")
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = selectIconPlacement(p1)
}
