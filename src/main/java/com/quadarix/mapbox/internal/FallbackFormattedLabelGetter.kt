/*
 * Appends the string literal "formattedLabel" to a Mapbox expression builder;
 * FloatingLabelTypeMatcher reads it through get.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal object FallbackFormattedLabelGetter : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.literal("formattedLabel")
    }
}
