/*
 * Builds the two operands of an equality: the feature's hasCollision property via get, then the
 * boolean false.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Matches: [get("hasCollision") == false]
 */
internal object HasCollisionFalse : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.get(GetHasCollision)
        builder.literal(false)
    }
}
