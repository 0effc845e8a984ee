/*
 * Adds only the literal string "sortKey" to the builder it receives, and emits no other operands.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Gets the attribute "sortKey".
 */
internal object GetSortKeyValue : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.literal("sortKey")
    }
}
