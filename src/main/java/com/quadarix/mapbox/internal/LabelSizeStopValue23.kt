/*
 * Supplies labelSize and 2 as multiplication operands, doubling the size at zoom 23: a labelSize
 * of 12 gives 24.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

internal object LabelSizeStopValue23 : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addGetOf(LabelSizeAttributeD)
        builder.addInteger(2)
    }
}
