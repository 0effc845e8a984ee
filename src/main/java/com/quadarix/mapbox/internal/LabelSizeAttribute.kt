/*
 * Appends "labelSize", which LabelSizeStopValue passes to addGetOf for the zoom 1 stop of
 * LabelSizeStyle.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

internal object LabelSizeAttribute : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addString("labelSize")
    }
}
