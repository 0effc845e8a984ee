/*
 * Appends the string "sortKey" to an operator builder. Because invoke forwards to selectSortKey,
 * both entry points give the same output.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal data object SortKeySelector : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun selectSortKey(builder: ExpressionValue.OperatorBuilder) {
        builder.addString("sortKey")
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = selectSortKey(p1)
}
