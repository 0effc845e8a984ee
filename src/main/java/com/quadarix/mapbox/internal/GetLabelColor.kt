package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Gets color label value.
 *
 * An equivalent Kotlin code would be:
 *
 * { literal("labelColor") }
 */
internal object GetLabelColor : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        // Same literal as GetLabelColorValue; only the key string is emitted.
        builder.literal("labelColor")
    }
}
