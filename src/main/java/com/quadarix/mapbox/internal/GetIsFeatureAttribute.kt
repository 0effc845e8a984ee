/*
 * Adds GeneralAttributes.ISFEATURE's attribute string as a literal; IsFeatureEquals hands it to
 * get, so changing that constant changes the property read.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.quadarix.mapbox.attributes.GeneralAttributes

/**
 * Matches the attribute [GeneralAttributes.ISFEATURE].
 */
internal object GetIsFeatureAttribute : (Expression.ExpressionBuilder) -> Unit {

    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.literal(GeneralAttributes.ISFEATURE.attribute)
    }
}
