/*
 * Appends the string literal "labelMaxWidth" to a Mapbox expression builder;
 * LabelWidthRangeMatcher reads it through get.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal object FallbackLabelMaxWidthGetter : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.literal("labelMaxWidth")
    }
}
