package com.quadarix.mapbox.internal

import app.style.expression.a_2

/**
 * Stateless singleton; invoke only forwards to selectModel2DScale with the same builder.
 */
internal data object Model2DScaleSelector : (a_2.c_2) -> Unit {
    internal fun selectModel2DScale(builder: a_2.c_2) {
        builder.k("model2DScale")
    }

    override fun invoke(p1: a_2.c_2) = selectModel2DScale(p1)
}
