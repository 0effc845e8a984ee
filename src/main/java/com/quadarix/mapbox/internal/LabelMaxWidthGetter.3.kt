package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

/**
 * The property key must match the feature data exactly.
 */
internal object LabelMaxWidthGetter : (OperatorBuilder) -> Unit {
    override fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder: OperatorBuilder) {
        builder.addString("labelMaxWidth")
    }
}
