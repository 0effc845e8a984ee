/*
 * Supplies labelSize and 1 as multiplication operands, so the zoom 22 stop equals the raw
 * labelSize: 12 stays 12.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

internal object LabelSizeStopValue22 : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addGetOf(LabelSizeAttributeC)
        builder.addInteger(1)
    }
}
