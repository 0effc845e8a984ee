package com.quadarix.mapbox.internal

import app.style.expression.a_2

/**
 * Stateless singleton; calling it directly or via invoke passes the same "hasCollision" string.
 */
internal data object HasCollisionSelector : (a_2.c_2) -> Unit {
    internal fun selectHasCollision(builder: a_2.c_2) {
        builder.k("hasCollision")
    }

    override fun invoke(p1: a_2.c_2) = selectHasCollision(p1)
}
