/*
 * Emits two equality tests, HasMarkerTrue then LabelTypeFloating; AllLayerFilter wraps them in
 * any, so either one passing is enough.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Matches: [HasMarkerTrue or LabelTypeFloating]
 */
internal object AnyMarkerOrLabelFilter : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.eq(HasMarkerTrue)
        builder.eq(LabelTypeFloating)
    }
}
