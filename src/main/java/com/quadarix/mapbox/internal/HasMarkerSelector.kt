package com.quadarix.mapbox.internal

import app.style.expression.a_2

/**
 * Singleton function object; invoke only forwards to selectHasMarker with the same builder.
 */
internal data object HasMarkerSelector : (a_2.c_2) -> Unit {
    internal fun selectHasMarker(builder: a_2.c_2) {
        builder.k("hasMarker")
    }

    override fun invoke(p1: a_2.c_2) = selectHasMarker(p1)
}
