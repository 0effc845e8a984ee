/*
 * Adds the literal "hasMarker", which HasMarkerTrue hands to get as the name of the property read.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Matches the attribute "hasMarker".
 */
internal object GetHasMarker : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.literal("hasMarker")
    }
}
