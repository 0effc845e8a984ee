/*
 * Passes PolygonEq and then ClipEq to addAllOf, so the ISPOLYGON and ISCLIPLAYER property-and-true
 * pairs go into one builder, polygon first.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object FeatureFilter : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configureFeatureFilter(builder)
    }

    fun configureFeatureFilter(it: ExpressionValue.OperatorBuilder) {
        it.addAllOf(PolygonEq)
        it.addAllOf(ClipEq)
    }
}
