package com.quadarix.mapbox.internal

import expressions.ExpressionBuilder

internal object HasCollisionAttribute : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        // Key that CollisionDisabled compares against false.
        builder.addString("hasCollision")
    }
}
