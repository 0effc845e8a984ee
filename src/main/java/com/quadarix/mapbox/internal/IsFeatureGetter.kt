/*
 * Adds the GeneralAttributes.ISFEATURE attribute name as the string operand for a get.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue
import com.quadarix.mapbox.attributes.GeneralAttributes

internal val IsFeatureGetter : ExpressionValue.OperatorBuilder.() -> Unit = {
    addString(GeneralAttributes.ISFEATURE.attribute)
}
