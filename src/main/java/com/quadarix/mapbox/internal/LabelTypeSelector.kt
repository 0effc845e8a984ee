/*
 * Appends the string "labelType" to an operator builder. LabelTypeMatcher passes this object to
 * addGetOf as its first operand.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal data object LabelTypeSelector : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun selectLabelType(builder: ExpressionValue.OperatorBuilder) {
        builder.addString("labelType")
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = selectLabelType(p1)
}
