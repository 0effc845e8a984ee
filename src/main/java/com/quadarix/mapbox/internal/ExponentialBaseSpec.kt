/*
 * Appends the integer 2 as the base that LabelSizeStyle passes to addExponential for its label
 * size curve.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

internal object ExponentialBaseSpec : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addInteger(2)
    }
}
