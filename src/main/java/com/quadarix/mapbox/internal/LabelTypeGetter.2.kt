package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

/**
 * Returns the ["get", "labelType"] expression
 */
internal val LabelTypeGetter : ExpressionValue.OperatorBuilder.() -> Unit  = {
    addString("labelType")
}
