package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Gets label halo color value.
 *
 * An equivalent Kotlin code would be:
 *
 * { literal("labelHaloColor") }
 */
internal object GetLabelHaloColorExpr : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        // Duplicates GetLabelHaloColor; only the string is emitted, no feature value is read.
        builder.literal("labelHaloColor")
    }
}
