/*
 * Appends a get of the key written by HasMarkerSelector, then the boolean true. AnyLabelMatcher
 * passes this object to addAllOf.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal data object HasMarkerMatcher : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun matchHasMarker(builder: ExpressionValue.OperatorBuilder) {
        builder.addGetOf(HasMarkerSelector)
        builder.addBoolean(true)
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = matchHasMarker(p1)
}
