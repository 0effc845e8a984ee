/*
 * Supplies the literal property name labelOpacity as one string operand, using the same single
 * addString pattern as LabelOffset.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object LabelOpacity : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configureLabelOpacity(builder)
    }

    fun configureLabelOpacity(it: ExpressionValue.OperatorBuilder) {
        it.addString("labelOpacity")
    }
}
