package com.quadarix.mapbox.internal

import app.style.expression.a_2

internal data object AllConditionsMatcher : (a_2.c_2) -> Unit {
    internal fun matchAll(builder: a_2.c_2) {
        builder.g(IsFeatureMatcher)
        builder.g(HasCollisionMatcher)
        // Unlike the two conditions above, AnyLabelMatcher is passed through f rather than g.
        builder.f(AnyLabelMatcher)
    }

    override fun invoke(p1: a_2.c_2) = matchAll(p1)
}
