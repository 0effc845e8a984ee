package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Gets halo width label value.
 *
 * An equivalent Kotlin code would be:
 *
 * { literal("labelHaloWidth") }
 */
internal object GetLabelHaloWidth : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        // Emits the same literal as GetLabelHaloWidthExpr; changing one leaves the other
        // unchanged.
        builder.literal("labelHaloWidth")
    }
}
