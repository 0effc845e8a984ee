/*
 * Adds two all-of groups, pairing the polygon flag with true and the clip-layer flag with false.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object LayerFlagFilters : Function1<OperatorBuilder, Unit> {
    override fun invoke(builder: OperatorBuilder) {
        builder.addAllOf(PolygonFlagFilter)
        builder.addAllOf(ClipLayerFlagFilter)
    }
}
