package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Gets label halo color value.
 *
 * An equivalent Kotlin code would be:
 *
 * { literal("labelHaloColor") }
 */
internal object GetLabelHaloColor : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        // Same literal as GetLabelHaloColorExpr; the key is case-sensitive and must match exactly.
        builder.literal("labelHaloColor")
    }
}
