/*
 * Adds the single literal string "fillOpacity" to whatever builder it is invoked on, and emits
 * nothing else.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Gets the attribute "fillOpacity".
 */
internal object GetFillOpacityValue : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.literal("fillOpacity")
    }
}
