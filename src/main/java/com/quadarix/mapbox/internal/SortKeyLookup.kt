/*
 * Adds "sortKey" as the one string operand of an enclosing expression.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal val SortKeyLookup: ExpressionValue.OperatorBuilder.() -> Unit = {
    addString("sortKey")
}
