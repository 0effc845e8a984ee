/*
 * Adds a get of the Attr3D property, which names IS3DFEATURE, followed by the literal true, in
 * that fixed order.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object Filter3D : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configure3DFilter(builder)
    }

    fun configure3DFilter(it: ExpressionValue.OperatorBuilder) {
        it.addGetOf(Attr3D)
        it.addBoolean(true)
    }
}
