/*
 * Supplies the literal property name elevated2DModel as one string operand; ElevatedEq reads it
 * through addGetOf and pairs it with true.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object ElevatedModel : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configureElevatedModel(builder)
    }

    fun configureElevatedModel(it: ExpressionValue.OperatorBuilder) {
        it.addString("elevated2DModel")
    }
}
