/*
 * Appends a get of the polygon attribute, then literal true, as two arguments of the caller's
 * expression.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal object PolygonAttributeMatcher : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.get(PolygonAttributeGetter)
        builder.literal(true)
    }
}
