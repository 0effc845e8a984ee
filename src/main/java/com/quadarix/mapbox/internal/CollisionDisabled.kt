/*
 * Supplies the two operands for an equality check on a feature's collision flag, taking the
 * property name from HasCollisionAttribute.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

/**
 * Equality operands: ["get", "hasCollision"] and false
 */
internal object CollisionDisabled : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addGetOf(HasCollisionAttribute)
        builder.addBoolean(false)
    }
}
