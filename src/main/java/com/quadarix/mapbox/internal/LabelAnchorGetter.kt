/*
 * Adds "labelAnchor" as the one string operand of an enclosing expression.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal val LabelAnchorGetter : ExpressionValue.OperatorBuilder.() -> Unit = {
    addString("labelAnchor")
}
