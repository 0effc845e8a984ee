package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Gets halo width label value.
 *
 * An equivalent Kotlin code would be:
 *
 * { literal("labelHaloWidth") }
 */
internal object GetLabelHaloWidthExpr : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        // Duplicates GetLabelHaloWidth's literal; a renamed property key needs editing in both
        // objects.
        builder.literal("labelHaloWidth")
    }
}
