package com.quadarix.mapbox.internal

import app.style.expression.a_2

/**
 * Combines the marker condition with the floating-label-type condition, both passed through g.
 */
internal data object AnyLabelMatcher : (a_2.c_2) -> Unit {
    internal fun matchAny(builder: a_2.c_2) {
        builder.g(HasMarkerMatcher)
        builder.g(FloatingLabelTypeMatcher::matchFloatingLabelType)
    }

    override fun invoke(p1: a_2.c_2) = matchAny(p1)
}
