package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

/**
 * Appends the zoom 24 stop, whose output is labelSize times 4 from LabelSizeStopValue24, double
 * the zoom 23 value.
 */
internal object ZoomStop24LabelSize : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addInteger(24)
        builder.addMultiplyOf(LabelSizeStopValue24)
    }
}
