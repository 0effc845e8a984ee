/*
 * Appends the string "labelSize" to an operator builder. LabelSizeKeySelector appends the
 * identical string, so their output matches.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal data object LabelSizeSelector : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun selectLabelSize(builder: ExpressionValue.OperatorBuilder) {
        builder.addString("labelSize")
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = selectLabelSize(p1)
}
