/*
 * Appends the string "hasCollision" to an operator builder. HasCollisionMatcher passes this object
 * to addGetOf to read that key.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal data object HasCollisionSelector : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun selectHasCollision(builder: ExpressionValue.OperatorBuilder) {
        builder.addString("hasCollision")
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = selectHasCollision(p1)
}
