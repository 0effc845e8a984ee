/*
 * Appends the property name "hasCollision", which CollisionDisabled passes to addGetOf to read
 * each feature's collision flag.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

internal object HasCollisionAttribute : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addString("hasCollision")
    }
}
