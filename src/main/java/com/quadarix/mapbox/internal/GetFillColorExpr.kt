package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Get fill color value.
 *
 * An equivalent Kotlin code would be:
 *
 * { literal("fillColor") }
 */
internal object GetFillColorExpr : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        // Emits only the key string; same literal as GetFillColor.
        builder.literal("fillColor")
    }
}
