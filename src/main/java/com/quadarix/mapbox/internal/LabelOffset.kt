/*
 * Supplies the literal property name labelOffSet as one string operand; the capital S is part of
 * the name passed on.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object LabelOffset : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configureLabelOffset(builder)
    }

    fun configureLabelOffset(it: ExpressionValue.OperatorBuilder) {
        it.addString("labelOffSet")
    }
}
