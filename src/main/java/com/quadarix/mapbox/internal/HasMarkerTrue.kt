/*
 * Supplies two operands for eq: a get of the property GetHasMarker names, then the literal true it
 * is compared against.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Matches: [get("hasMarker") == true]
 */
internal object HasMarkerTrue : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.get(GetHasMarker)
        builder.literal(true)
    }
}
