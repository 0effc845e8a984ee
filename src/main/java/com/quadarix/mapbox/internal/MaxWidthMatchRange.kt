/*
 * Emits four arguments: a get of labelMaxWidth, the bounds 0.0 and 9,999,999,999.0, then a second
 * get of labelMaxWidth.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val MaxWidthMatchRange: Expression.ExpressionBuilder.() -> Unit = {
    get(MaxWidthGetExpression)
    literal(0.0)
    literal(9_999_999_999.0)
    get(MaxWidthGetDefault)
}
