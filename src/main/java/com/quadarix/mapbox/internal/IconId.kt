/*
 * Supplies the literal property name iconId as a string operand; IconImage reads it through
 * addGetOf on an image builder.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object IconId : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configureIconId(builder)
    }

    fun configureIconId(it: ExpressionValue.OperatorBuilder) {
        it.addString("iconId")
    }
}
