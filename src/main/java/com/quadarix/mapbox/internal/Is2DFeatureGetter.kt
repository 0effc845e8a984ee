/*
 * Supplies the IS2DFEATURE key from GeneralAttributes as the only string operand of the get that
 * Is2DFeatureFilter builds.
 */
package com.quadarix.mapbox.internal

import com.quadarix.mapbox.attributes.GeneralAttributes
import app.style.expression.ExpressionValue.OperatorBuilder

internal object Is2DFeatureGetter : Function1<OperatorBuilder, Unit> {
    override fun invoke(operatorBuilder: OperatorBuilder) {
        operatorBuilder.addString(GeneralAttributes.IS2DFEATURE.attribute)
    }
}
