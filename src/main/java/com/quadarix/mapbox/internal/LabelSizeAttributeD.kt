/*
 * Appends the same "labelSize" name as LabelSizeAttribute, which LabelSizeStopValue23 uses for the
 * zoom 23 stop.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

internal object LabelSizeAttributeD : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addString("labelSize")
    }
}
