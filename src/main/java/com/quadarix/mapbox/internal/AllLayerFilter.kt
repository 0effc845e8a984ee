package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Matches features that are flagged as features, have no collision and
 * either have a marker or a floating label.
 *
 * An equivalent Kotlin code would be:
 *
 * {
 *     eq(IsFeatureEquals)
 *     eq(HasCollisionFalse)
 *     any(AnyMarkerOrLabelFilter)
 * }
 */
internal object AllLayerFilter : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        // A feature lacking the flag yields null from get and is excluded.
        builder.eq(IsFeatureEquals)
        // A feature without hasCollision is excluded: null never equals false.
        builder.eq(HasCollisionFalse)
        // Either a marker or a floating label suffices.
        builder.any(AnyMarkerOrLabelFilter)
    }
}
