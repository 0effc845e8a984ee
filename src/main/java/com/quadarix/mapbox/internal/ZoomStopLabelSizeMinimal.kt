package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

/**
 * Appends the lowest stop: zoom 1 paired with labelSize times 2.384185791015625E-7, so a labelSize
 * of 12 gives about 2.9E-6.
 */
internal object ZoomStopLabelSizeMinimal : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addInteger(1)
        builder.addMultiplyOf(LabelSizeStopValue)
    }
}
