/*
 * Adds a get of IsFeatureGetter's property, then true to compare against.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal val IsFeatureMatch : ExpressionValue.OperatorBuilder.() -> Unit  = {
    addGetOf(IsFeatureGetter)
    addBoolean(true)
}
