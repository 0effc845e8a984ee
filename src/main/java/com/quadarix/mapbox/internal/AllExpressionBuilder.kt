package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Requires both equality checks to hold.
 *
 * An equivalent Kotlin code would be:
 *
 * {
 *     eq(PolygonAttributeMatcher)
 *     eq(ClipLayerAttributeMatcher)
 * }
 */
internal object AllExpressionBuilder : (Expression.ExpressionBuilder) -> Unit {

    /**
     * Both checks go into the same builder, so the enclosing expression receives them as two
     * operands.
     */
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.eq(PolygonAttributeMatcher)
        builder.eq(ClipLayerAttributeMatcher)
    }
}
