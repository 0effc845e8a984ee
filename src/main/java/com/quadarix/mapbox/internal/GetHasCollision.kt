/*
 * Adds the literal "hasCollision"; HasCollisionFalse passes it to get, so it names the feature
 * property being read.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Matches the attribute "hasCollision".
 */
internal object GetHasCollision : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.literal("hasCollision")
    }
}
