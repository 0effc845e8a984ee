/*
 * Emits circleSize times 8 as the output of the zoom 25 stop, double the zoom 24 value.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val CircleSizeProductEight: Expression.ExpressionBuilder.() -> Unit = {
    get(CircleSizeGetZoom25)
    literal(8L)
}
