/*
 * Hands the string "height" to the builder's addString; because invoke forwards to apply, it can
 * serve as an (OperatorBuilder) -> Unit.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object HeightGetter : (OperatorBuilder) -> Unit {
    override operator fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder: OperatorBuilder) {
        builder.apply {
            addString("height")
        }
    }
}
