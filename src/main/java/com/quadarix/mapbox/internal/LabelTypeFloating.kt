/*
 * Supplies eq operands: a get of the labelType property, then MPLabelType.FLOATING.typeValue, so
 * only features whose stored type equals that value match.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.quadarix.core.MPLabelType

/**
 * Matches: [get("labelType") == MPLabelType.FLOATING.typeValue]
 */
internal object LabelTypeFloating : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.get(GetLabelType)
        builder.literal(MPLabelType.FLOATING.typeValue)
    }
}
