package com.quadarix.mapbox.internal

import app.style.expression.a_2

/**
 * Pairs HasMarkerSelector with true, like the other two boolean matchers here.
 */
internal data object HasMarkerMatcher : (a_2.c_2) -> Unit {
    internal fun matchHasMarker(builder: a_2.c_2) {
        builder.h(HasMarkerSelector)
        builder.l(true)
    }

    override fun invoke(p1: a_2.c_2) = matchHasMarker(p1)
}
