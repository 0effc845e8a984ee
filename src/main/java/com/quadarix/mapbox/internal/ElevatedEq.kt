/*
 * Adds a get of the ElevatedModel property followed by the literal true; AnyFilter hands this pair
 * to addAllOf after Eq2D.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object ElevatedEq : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configureElevatedEq(builder)
    }

    fun configureElevatedEq(it: ExpressionValue.OperatorBuilder) {
        it.addGetOf(ElevatedModel)
        it.addBoolean(true)
    }
}
