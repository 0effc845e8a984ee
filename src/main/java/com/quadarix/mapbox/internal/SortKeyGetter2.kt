/*
 * Hands the string "sortKey" to the builder's addString; invoke forwards to apply and does nothing
 * else.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object SortKeyGetter2 : (OperatorBuilder) -> Unit {
    override fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder: OperatorBuilder) {
        builder.addString("sortKey")
    }
}
