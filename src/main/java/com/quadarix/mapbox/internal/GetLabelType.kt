/*
 * Adds the literal "labelType"; LabelTypeFloating passes it to get to read each feature's label
 * type.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Gets the attribute "labelType".
 */
internal object GetLabelType : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.literal("labelType")
    }
}
