package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Gets fill opacity.
 *
 * An equivalent Kotlin code would be:
 *
 * { literal("fillOpacity") }
 */
internal object GetFillOpacity : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        // Same key as GetFillOpacityValue; a rename must touch both objects.
        builder.literal("fillOpacity")
    }
}
