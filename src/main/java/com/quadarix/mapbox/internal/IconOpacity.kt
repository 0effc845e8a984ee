/*
 * Supplies the literal iconOpacity as a single string operand, following the same pattern as other
 * name-only blocks such as IconId.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object IconOpacity : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configureIconOpacity(builder)
    }

    fun configureIconOpacity(it: ExpressionValue.OperatorBuilder) {
        it.addString("iconOpacity")
    }
}
