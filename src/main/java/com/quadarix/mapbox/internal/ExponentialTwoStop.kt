/*
 * Supplies the single integer operand 2 to an enclosing expression.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal val ExponentialTwoStop: ExpressionValue.OperatorBuilder.() -> Unit = {
    addInteger(2)
}
