/*
 * Appends the string "formattedLabel" to an operator builder. LabelTextSelector appends the same
 * string, so swapping one for the other changes nothing.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal data object FormattedLabelSelector : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun selectFormattedLabel(builder: ExpressionValue.OperatorBuilder) {
        builder.addString("formattedLabel")
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = selectFormattedLabel(p1)
}
