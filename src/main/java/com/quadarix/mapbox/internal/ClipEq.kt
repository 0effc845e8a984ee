/*
 * Adds two operands in order, a get of the ClipAttr property and then the literal true;
 * FeatureFilter passes this pair to addAllOf.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object ClipEq : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configureClipEq(builder)
    }

    fun configureClipEq(it: ExpressionValue.OperatorBuilder) {
        it.addGetOf(ClipAttr)
        it.addBoolean(true)
    }
}
