/*
 * Passes the Eq2D block and then the ElevatedEq block to addAllOf on one builder, always in that
 * order.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object AnyFilter : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configureAnyFilter(builder)
    }

    fun configureAnyFilter(it: ExpressionValue.OperatorBuilder) {
        it.addAllOf(Eq2D)
        it.addAllOf(ElevatedEq)
    }
}
