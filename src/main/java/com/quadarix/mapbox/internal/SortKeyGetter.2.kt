package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

/**
 * Returns the  ["get", "sortKey"] expression.
 */
internal val SortKeyGetter : ExpressionValue.OperatorBuilder.() -> Unit = {
   addString("sortKey")
}
