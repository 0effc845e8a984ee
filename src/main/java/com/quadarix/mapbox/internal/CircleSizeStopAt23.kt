/*
 * Stop pair for zoom 23 whose output is the product from CircleSizeProductTwo.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val CircleSizeStopAt23: Expression.ExpressionBuilder.() -> Unit = {
    literal(23L)
    product(CircleSizeProductTwo)
}
