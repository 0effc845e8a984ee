/*
 * Appends four operands in a fixed order: a get of the labelType key, the FLOATING value from
 * MPLabelType, a get of the formattedLabel key, and then an empty string literal.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue
import com.quadarix.core.MPLabelType

internal data object LabelTypeMatcher : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun matchLabelType(builder: ExpressionValue.OperatorBuilder) {
        builder.addGetOf(LabelTypeSelector)
        builder.addString(MPLabelType.FLOATING.typeValue)
        builder.addGetOf(LabelTextSelector)
        builder.addString("")
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = matchLabelType(p1)
}
