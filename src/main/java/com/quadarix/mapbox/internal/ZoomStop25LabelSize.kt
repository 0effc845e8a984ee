package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

/**
 * Appends the zoom 25 stop, whose output is labelSize times 8 from LabelSizeStopValue25, double
 * the zoom 24 value.
 */
internal object ZoomStop25LabelSize : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addInteger(25)
        builder.addMultiplyOf(LabelSizeStopValue25)
    }
}
