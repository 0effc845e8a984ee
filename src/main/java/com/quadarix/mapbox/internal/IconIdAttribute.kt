/*
 * Appends the property name "iconId", which IconImageStyle passes to addGetOf to choose each
 * feature's image.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

internal object IconIdAttribute : (ExpressionBuilder.OperatorBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.OperatorBuilder) {
        builder.addString("iconId")
    }
}
