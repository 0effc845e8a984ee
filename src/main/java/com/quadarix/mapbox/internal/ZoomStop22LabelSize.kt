package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

/**
 * Appends one interpolation stop: zoom 22 as input, and as output the product built from
 * LabelSizeStopValue22, which equals labelSize.
 */
internal object ZoomStop22LabelSize : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addInteger(22)
        builder.addMultiplyOf(LabelSizeStopValue22)
    }
}
