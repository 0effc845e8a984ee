/*
 * Adds a get of the Attr2D property and then the literal true; AnyFilter passes this pair to
 * addAllOf first.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object Eq2D : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configure2DEq(builder)
    }

    fun configure2DEq(it: ExpressionValue.OperatorBuilder) {
        it.addGetOf(Attr2D)
        it.addBoolean(true)
    }
}
