/*
 * Supplies the feature's labelSize and the constant 2.384185791015625E-7 as the operands that
 * ZoomStopLabelSizeMinimal multiplies for the zoom 1 stop.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

internal object LabelSizeStopValue : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addGetOf(LabelSizeAttribute)
        builder.addNumber(2.384185791015625E-7)
    }
}
