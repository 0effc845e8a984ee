/*
 * Appends a get of the clip-layer attribute, then literal false, as two arguments of the
 * expression the caller builds.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal object ClipLayerAttributeMatcher : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.get(ClipLayerAttributeGetter)
        builder.literal(false)
    }
}
