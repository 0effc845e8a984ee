/*
 * Adds the one literal string "labelColor" to the builder it is given, with no other operands.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Gets the attribute "labelColor".
 */
internal object GetLabelColorValue : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.literal("labelColor")
    }
}
