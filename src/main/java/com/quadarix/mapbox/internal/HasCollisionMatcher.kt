package com.quadarix.mapbox.internal

import app.style.expression.a_2

/**
 * Pairs HasCollisionSelector with true; matches IsFeatureMatcher's shape apart from the selector.
 */
internal data object HasCollisionMatcher : (a_2.c_2) -> Unit {
    internal fun matchHasCollision(builder: a_2.c_2) {
        builder.h(HasCollisionSelector)
        builder.l(true)
    }

    override fun invoke(p1: a_2.c_2) = matchHasCollision(p1)
}
