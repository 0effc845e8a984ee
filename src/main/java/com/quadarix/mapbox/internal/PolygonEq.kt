/*
 * Adds a get of the PolygonAttr property followed by the literal true; FeatureFilter passes this
 * pair to addAllOf before ClipEq.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object PolygonEq : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configurePolygonEq(builder)
    }

    fun configurePolygonEq(it: ExpressionValue.OperatorBuilder) {
        it.addGetOf(PolygonAttr)
        it.addBoolean(true)
    }
}
