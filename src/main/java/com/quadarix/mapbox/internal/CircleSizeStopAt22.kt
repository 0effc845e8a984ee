/*
 * Stop pair for zoom 22 whose output is the product from CircleSizeProductOne.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val CircleSizeStopAt22: Expression.ExpressionBuilder.() -> Unit = {
    literal(22L)
    product(CircleSizeProductOne)
}
