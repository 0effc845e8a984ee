/*
 * Appends the string "labelSize" to an operator builder. LabelSizeSelector appends the identical
 * string, so their output matches.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal data object LabelSizeKeySelector : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun selectLabelSizeKey(builder: ExpressionValue.OperatorBuilder) {
        builder.addString("labelSize")
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = selectLabelSizeKey(p1)
}
