/*
 * Appends the literal property name "labelAnchor" for any operator builder that needs to read that
 * feature attribute.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

internal object LabelAnchorAttribute : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addString("labelAnchor")
    }
}
