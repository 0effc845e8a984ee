/*
 * Stop pair for zoom 25 whose output is the product from CircleSizeProductEight.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val CircleSizeStopAt25: Expression.ExpressionBuilder.() -> Unit = {
    literal(25L)
    product(CircleSizeProductEight)
}
