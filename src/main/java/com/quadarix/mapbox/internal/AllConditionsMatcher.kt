package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal data object AllConditionsMatcher : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun matchAll(builder: ExpressionValue.OperatorBuilder) {
        builder.addAllOf(IsFeatureMatcher)
        builder.addAllOf(HasCollisionMatcher)
        // Unlike the two conditions above, AnyLabelMatcher is passed through addAnyOf rather than addAllOf.
        builder.addAnyOf(AnyLabelMatcher)
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = matchAll(p1)
}
