package com.quadarix.mapbox.internal

import app.style.expression.a_2

/**
 * Stateless singleton; invoke only forwards to selectModel3DRotation, so either call does the
 * same.
 */
internal data object Model3DRotationSelector : (a_2.c_2) -> Unit {
    internal fun selectModel3DRotation(builder: a_2.c_2) {
        builder.k("model3DRotation")
    }

    override fun invoke(p1: a_2.c_2) = selectModel3DRotation(p1)
}
