/*
 * Stop pair for zoom 1, the lowest stop, whose output comes from CircleSizeScaleProduct.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val CircleSizeStopAtOne: Expression.ExpressionBuilder.() -> Unit = {
    literal(1L)
    product(CircleSizeScaleProduct)
}
