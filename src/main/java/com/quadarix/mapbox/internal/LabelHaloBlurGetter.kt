/*
 * Appends the string literal "labelHaloBlur" to whatever Mapbox expression builder it is invoked
 * on.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal object LabelHaloBlurGetter : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.literal("labelHaloBlur")
    }
}
