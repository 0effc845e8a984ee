/*
 * Adds a get of the ISPOLYGON attribute followed by true as operands of the enclosing operator.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object PolygonFlagFilter : Function1<OperatorBuilder, Unit> {
    override fun invoke(operatorBuilder: OperatorBuilder) {
        operatorBuilder.addGetOf(PolygonFlagGetter)
        operatorBuilder.addBoolean(true)
    }
}
