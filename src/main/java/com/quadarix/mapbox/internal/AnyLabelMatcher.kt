package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

/**
 * Combines the marker condition with the floating-label-type condition, both passed through addAllOf.
 */
internal data object AnyLabelMatcher : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun matchAny(builder: ExpressionValue.OperatorBuilder) {
        builder.addAllOf(HasMarkerMatcher)
        builder.addAllOf(FloatingLabelTypeMatcher::matchFloatingLabelType)
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = matchAny(p1)
}
