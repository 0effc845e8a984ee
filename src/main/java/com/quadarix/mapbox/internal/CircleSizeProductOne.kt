/*
 * Emits circleSize times 1 as the output of the zoom 22 stop, so the size is unscaled there.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val CircleSizeProductOne: Expression.ExpressionBuilder.() -> Unit = {
    get(CircleSizeGetZoom22)
    literal(1L)
}
