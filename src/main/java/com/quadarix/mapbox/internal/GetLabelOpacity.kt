package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Gets opacity label value.
 *
 * An equivalent Kotlin code would be:
 *
 * { literal("labelOpacity") }
 */
internal object GetLabelOpacity : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        // Emits only the key as a string; no feature value is read here.
        builder.literal("labelOpacity")
    }
}
