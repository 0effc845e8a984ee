/*
 * Supplies the literal property name model3DId as one string operand, passed to a builder through
 * a single addString call.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object Model3DId : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configureModel3DId(builder)
    }

    fun configureModel3DId(it: ExpressionValue.OperatorBuilder) {
        it.addString("model3DId")
    }
}
