/*
 * Appends the string "formattedLabel" to an operator builder. LabelTypeMatcher passes this object
 * to addGetOf as its third operand.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal data object LabelTextSelector : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun selectLabelText(builder: ExpressionValue.OperatorBuilder) {
        builder.addString("formattedLabel")
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = selectLabelText(p1)
}
