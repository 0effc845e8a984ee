/*
 * Stop pair for zoom 24 whose output is the product from CircleSizeProductFour.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val CircleSizeStopAt24: Expression.ExpressionBuilder.() -> Unit = {
    literal(24L)
    product(CircleSizeProductFour)
}
