package com.quadarix.mapbox.internal

import app.style.expression.a_2

/**
 * Same shape as HasCollisionMatcher and HasMarkerMatcher; only the selector passed to h differs.
 */
internal data object IsFeatureMatcher : (a_2.c_2) -> Unit {
    internal fun matchIsFeature(builder: a_2.c_2) {
        builder.h(IsFeatureSelector)
        builder.l(true)
    }

    override fun invoke(p1: a_2.c_2) = matchIsFeature(p1)
}
