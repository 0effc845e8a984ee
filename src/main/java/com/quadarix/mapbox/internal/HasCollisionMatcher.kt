/*
 * Appends a get of the key written by HasCollisionSelector, then the boolean true. The two
 * operands always arrive in that order.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal data object HasCollisionMatcher : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun matchHasCollision(builder: ExpressionValue.OperatorBuilder) {
        builder.addGetOf(HasCollisionSelector)
        builder.addBoolean(true)
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = matchHasCollision(p1)
}
