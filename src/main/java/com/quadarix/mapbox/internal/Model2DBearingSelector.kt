package com.quadarix.mapbox.internal

import app.style.expression.a_2

/**
 * Stateless singleton; invoke only forwards to selectModel2DBearing with the same builder.
 */
internal data object Model2DBearingSelector : (a_2.c_2) -> Unit {
    internal fun selectModel2DBearing(builder: a_2.c_2) {
        builder.k("model2DBearing")
    }

    override fun invoke(p1: a_2.c_2) = selectModel2DBearing(p1)
}
