/*
 * Multiplies circleSize by a very small factor, giving the output of the zoom 1 stop, far below
 * the zoom 22 size.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val CircleSizeScaleProduct: Expression.ExpressionBuilder.() -> Unit = {
    get(CircleSizeGetScaled)
    // 2^-22
    literal(2.384185791015625e-07)
}
