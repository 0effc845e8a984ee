/*
 * Adds two operands to the enclosing operator: a get of the ISCLIPLAYER flag, then false.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object ClipLayerFlagFilter : Function1<OperatorBuilder, Unit> {
    override fun invoke(operatorBuilder: OperatorBuilder) {
        operatorBuilder.addGetOf(ClipLayerFlagGetter)
        operatorBuilder.addBoolean(false)
    }
}
