package com.quadarix.mapbox.internal

import app.style.expression.a_2

internal data object ExponentialZoomConfig : (a_2.c_2) -> Unit {
    internal fun applyExponential(builder: a_2.c_2) {
        // The literal 2L is a Long, so the call resolves to a j that accepts Long.
        builder.j(2L)
    }

    override fun invoke(p1: a_2.c_2) = applyExponential(p1)
}
