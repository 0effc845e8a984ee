/*
 * Supplies the literal property name sortKey as one string operand through a single addString call
 * on the builder.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object SortKey : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configureSortKey(builder)
    }

    fun configureSortKey(it: ExpressionValue.OperatorBuilder) {
        it.addString("sortKey")
    }
}
