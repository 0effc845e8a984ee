package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Gets fill color.
 *
 * An equivalent Kotlin code would be:
 *
 * { literal("fillColor") }
 */
internal object GetFillColor : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        // Same literal as GetFillColorExpr; the two objects are edited separately.
        builder.literal("fillColor")
    }
}
