/*
 * Appends the string "hasMarker" to an operator builder. HasMarkerMatcher hands this object to
 * addGetOf.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal data object HasMarkerSelector : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun selectHasMarker(builder: ExpressionValue.OperatorBuilder) {
        builder.addString("hasMarker")
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = selectHasMarker(p1)
}
