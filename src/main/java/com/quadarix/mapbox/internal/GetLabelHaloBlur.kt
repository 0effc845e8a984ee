package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Gets label halo blur value.
 *
 * An equivalent Kotlin code would be:
 *
 * { literal("labelHaloBlur") }
 */
internal object GetLabelHaloBlur : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        // Key string only; it must match the feature property name exactly.
        builder.literal("labelHaloBlur")
    }
}
