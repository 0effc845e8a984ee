/*
 * Hands "labelMaxWidth" to addString; LabelMaxWidthInterpolation uses this object for its last
 * get, after the two numeric bounds.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object LabelMaxWidthDefaultGetter : (OperatorBuilder) -> Unit {
    override fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder: OperatorBuilder) {
        builder.addString("labelMaxWidth")
    }
}
