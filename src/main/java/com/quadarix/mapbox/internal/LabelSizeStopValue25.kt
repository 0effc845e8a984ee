/*
 * Supplies labelSize and 8 as multiplication operands for the zoom 25 stop: a labelSize of 12
 * gives 96.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

internal object LabelSizeStopValue25 : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addGetOf(LabelSizeAttributeF)
        builder.addInteger(8)
    }
}
