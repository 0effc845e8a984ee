/*
 * Supplies the "labelType" key twice: as a literal to the Mapbox builder and, through INSTANCE, as
 * a string added to an OperatorBuilder receiver.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue
import com.mapbox.maps.extension.style.expressions.generated.Expression

internal object LabelTypeGetter : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.literal("labelType")
    }

    /**
     * Returns the ["get", "labelType"] expression
     */
    val INSTANCE: ExpressionValue.OperatorBuilder.() -> Unit = {
        addString("labelType")
    }
}
