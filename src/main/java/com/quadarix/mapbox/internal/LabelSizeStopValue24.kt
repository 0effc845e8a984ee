/*
 * Supplies labelSize and 4 as multiplication operands for the zoom 24 stop: a labelSize of 12
 * gives 48.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

internal object LabelSizeStopValue24 : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addGetOf(LabelSizeAttributeE)
        builder.addInteger(4)
    }
}
