/*
 * Emits circleSize times 4 as the output of the zoom 24 stop, double the zoom 23 value.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val CircleSizeProductFour: Expression.ExpressionBuilder.() -> Unit = {
    get(CircleSizeGetZoom24)
    literal(4L)
}
