package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Gets sort key value.
 *
 * An equivalent Kotlin code would be:
 *
 * { literal("sortKey") }
 */
internal object GetSortKey : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        // Emits the same literal as GetSortKeyValue; each must be changed separately.
        builder.literal("sortKey")
    }
}
