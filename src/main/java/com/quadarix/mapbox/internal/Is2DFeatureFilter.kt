/*
 * Adds a get of the IS2DFEATURE attribute followed by true as operands of the enclosing operator.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object Is2DFeatureFilter : Function1<OperatorBuilder, Unit> {
    override fun invoke(operatorBuilder: OperatorBuilder) {
        operatorBuilder.addGetOf(Is2DFeatureGetter)
        operatorBuilder.addBoolean(true)
    }
}
