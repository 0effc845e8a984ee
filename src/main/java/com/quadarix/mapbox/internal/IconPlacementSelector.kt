package com.quadarix.mapbox.internal

import app.style.expression.a_2

/**
 * One shared instance serves every call site, since it holds no state.
 */
internal data object IconPlacementSelector : (a_2.c_2) -> Unit {
    internal fun selectIconPlacement(builder: a_2.c_2) {
        builder.k("iconPlacement")
    }

    override fun invoke(p1: a_2.c_2) = selectIconPlacement(p1)
}
