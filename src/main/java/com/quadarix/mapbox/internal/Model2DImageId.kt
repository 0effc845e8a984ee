/*
 * Supplies the literal property name model2DImageId as one string operand; Model2DImage passes
 * this object to addGetOf for its image.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object Model2DImageId : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configureModel2DImageId(builder)
    }

    fun configureModel2DImageId(it: ExpressionValue.OperatorBuilder) {
        it.addString("model2DImageId")
    }
}
