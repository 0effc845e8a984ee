/*
 * Emits circleSize times 2 as the output of the zoom 23 stop, double the zoom 22 value.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val CircleSizeProductTwo: Expression.ExpressionBuilder.() -> Unit = {
    get(CircleSizeGetZoom23)
    literal(2L)
}
