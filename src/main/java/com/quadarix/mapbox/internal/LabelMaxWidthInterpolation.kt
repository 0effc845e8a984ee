/*
 * Fills the builder with four operands in a fixed order: a get through
 * LabelMaxWidthGetter.INSTANCE, the numbers 0.0 and 9999999999.0, and then a get through
 * LabelMaxWidthDefaultGetter.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object LabelMaxWidthInterpolation : (OperatorBuilder) -> Unit {
    override fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder: OperatorBuilder) {
        builder.addGetOf(LabelMaxWidthGetter.INSTANCE)
        builder.addNumber(0.0)
        builder.addNumber(9999999999.0)
        builder.addGetOf(LabelMaxWidthDefaultGetter)
    }
}
