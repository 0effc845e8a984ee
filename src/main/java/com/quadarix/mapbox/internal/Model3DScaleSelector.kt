package com.quadarix.mapbox.internal

import app.style.expression.a_2

/**
 * Singleton function object; invoke only forwards to selectModel3DScale with the same builder.
 */
internal data object Model3DScaleSelector : (a_2.c_2) -> Unit {
    internal fun selectModel3DScale(builder: a_2.c_2) {
        builder.k("model3DScale")
    }

    override fun invoke(p1: a_2.c_2) = selectModel3DScale(p1)
}
