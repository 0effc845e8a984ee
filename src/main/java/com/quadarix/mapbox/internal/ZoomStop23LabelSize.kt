package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

/**
 * Appends the zoom 23 stop, whose output is labelSize times 2 from LabelSizeStopValue23, double
 * the zoom 22 value.
 */
internal object ZoomStop23LabelSize : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addInteger(23)
        builder.addMultiplyOf(LabelSizeStopValue23)
    }
}
