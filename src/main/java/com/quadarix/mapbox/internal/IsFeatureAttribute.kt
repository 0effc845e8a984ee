/*
 * Appends the property name returned by GeneralAttributes.ISFEATURE.getAttribute(), unlike the
 * sibling attribute objects, which each append a literal string.
 */
package com.quadarix.mapbox.internal

import com.quadarix.mapbox.attributes.GeneralAttributes
import app.style.expression.ExpressionValue as ExpressionBuilder

internal object IsFeatureAttribute : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addString(GeneralAttributes.ISFEATURE.getAttribute())
    }
}
