/*
 * Appends the key held in GeneralAttributes.ISFEATURE.attribute to an operator builder.
 * IsFeatureMatcher passes this object to addGetOf, so changing that attribute changes the key the
 * matcher reads.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue
import com.quadarix.mapbox.attributes.GeneralAttributes

internal data object IsFeatureSelector : (ExpressionValue.OperatorBuilder) -> Unit {
    internal fun selectIsFeature(builder: ExpressionValue.OperatorBuilder) {
        builder.addString(GeneralAttributes.ISFEATURE.attribute)
    }

    override fun invoke(p1: ExpressionValue.OperatorBuilder) = selectIsFeature(p1)
}
