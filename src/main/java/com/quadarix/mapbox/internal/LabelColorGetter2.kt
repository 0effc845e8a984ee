/*
 * Hands "labelColor" to the builder's addString; invoke forwards to apply, so the object can be
 * passed as a builder lambda.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object LabelColorGetter2 : (OperatorBuilder) -> Unit {
    override fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder: OperatorBuilder) {
        builder.addString("labelColor")
    }
}
