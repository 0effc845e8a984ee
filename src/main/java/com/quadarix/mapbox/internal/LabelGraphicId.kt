/*
 * Supplies the literal property name labelGraphicId as a single string operand, for use wherever a
 * builder needs that property name.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object LabelGraphicId : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configureLabelGraphicId(builder)
    }

    fun configureLabelGraphicId(it: ExpressionValue.OperatorBuilder) {
        it.addString("labelGraphicId")
    }
}
