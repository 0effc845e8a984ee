/*
 * Pairs a get of each feature's labelType with MPLabelType.GRAPHIC.typeValue, giving the two
 * operands for an operator builder.
 */
package com.quadarix.mapbox.internal

import com.quadarix.core.MPLabelType
import app.style.expression.ExpressionValue as ExpressionBuilder

internal object LabelTypeGraphic : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addGetOf(LabelTypeAttribute)
        builder.addString(MPLabelType.GRAPHIC.typeValue)
    }
}
