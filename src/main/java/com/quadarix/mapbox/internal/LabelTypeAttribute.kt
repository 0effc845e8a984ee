/*
 * Appends the property name "labelType", which LabelTypeGraphic reads so it can compare it with
 * the graphic type value.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

internal object LabelTypeAttribute : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addString("labelType")
    }
}
