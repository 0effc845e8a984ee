/*
 * Supplies two operands for eq in AllLayerFilter: a get of the GeneralAttributes.ISFEATURE
 * property, then the literal true.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Matches: [get(GeneralAttributes.ISFEATURE) == true]
 */
internal object IsFeatureEquals : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.get(GetIsFeatureAttribute)
        builder.literal(true)
    }
}
