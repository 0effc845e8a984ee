/*
 * Supplies base 2 to the exponential zoom interpolation in CircleSizeInterpolate.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val ExponentialBaseTwo: Expression.ExpressionBuilder.() -> Unit = {
    literal(2L)
}
