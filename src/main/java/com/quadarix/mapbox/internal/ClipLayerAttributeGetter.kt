/*
 * Appends the clip-layer attribute name from GeneralAttributes as a literal to a Mapbox expression
 * builder; ClipLayerAttributeMatcher uses it as a get key.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.quadarix.mapbox.attributes.GeneralAttributes

internal object ClipLayerAttributeGetter : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.literal(GeneralAttributes.ISCLIPLAYER.attribute)
    }
}
