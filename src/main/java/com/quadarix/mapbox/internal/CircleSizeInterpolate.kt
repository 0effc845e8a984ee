/*
 * Interpolates circle size exponentially with base 2 over zoom, with stops at zoom 1, 22, 23, 24
 * and 25, so the output doubles at each stop from 22 to 25.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val CircleSizeInterpolate: Expression.InterpolatorBuilder.() -> Unit = {
    exponential(ExponentialBaseTwo)
    zoom()
    stop(CircleSizeStopAtOne)
    stop(CircleSizeStopAt22)
    stop(CircleSizeStopAt23)
    stop(CircleSizeStopAt24)
    stop(CircleSizeStopAt25)
}
