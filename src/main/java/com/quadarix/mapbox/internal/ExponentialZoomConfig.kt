package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal data object ExponentialZoomConfig : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun applyExponential(builder: ExpressionValue.OperatorBuilder) {
        // The literal 2L is a Long, so the call resolves to an addInteger that accepts Long.
        builder.addInteger(2L)
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = applyExponential(p1)
}
