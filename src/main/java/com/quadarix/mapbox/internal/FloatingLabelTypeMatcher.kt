/*
 * Feeds two builders: the Mapbox one receives the labelType get, floating type value,
 * formattedLabel get and empty fallback; the OperatorBuilder receives only the type test.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.quadarix.core.MPLabelType

/** Yields the formatted label for floating labels, an empty string otherwise. */
internal object FloatingLabelTypeMatcher : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.get(LabelTypeGetter)
        builder.literal(MPLabelType.FLOATING.typeValue)
        builder.get(FallbackFormattedLabelGetter)
        builder.literal("")
    }

    /**
     * Uses FloatingLabelTypeSelector, not LabelTypeGetter, as the get key, and adds no result
     * branches after the type value.
     */
    internal fun matchFloatingLabelType(builder: ExpressionValue.OperatorBuilder) {
        builder.addGetOf(FloatingLabelTypeSelector)
        builder.addString(MPLabelType.FLOATING.typeValue)
    }
}
