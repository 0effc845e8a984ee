/*
 * Supplies the "labelMaxWidth" key to two builders: a literal for Mapbox and a string for
 * OperatorBuilder, which INSTANCE exposes as a receiver lambda.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder
import com.mapbox.maps.extension.style.expressions.generated.Expression

internal object LabelMaxWidthGetter : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.literal("labelMaxWidth")
    }

    val INSTANCE: OperatorBuilder.() -> Unit = ::apply

    fun apply(builder: OperatorBuilder) {
        builder.addString("labelMaxWidth")
    }
}
