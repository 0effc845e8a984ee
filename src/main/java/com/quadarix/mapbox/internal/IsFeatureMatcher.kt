package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

/**
 * Same shape as HasCollisionMatcher and HasMarkerMatcher; only the selector passed to addGetOf differs.
 */
internal data object IsFeatureMatcher : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun matchIsFeature(builder: ExpressionValue.OperatorBuilder) {
        builder.addGetOf(IsFeatureSelector)
        builder.addBoolean(true)
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = matchIsFeature(p1)
}
