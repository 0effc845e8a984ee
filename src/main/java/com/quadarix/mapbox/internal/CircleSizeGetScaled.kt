/*
 * Builder block that supplies the property name circleSize to the get in CircleSizeScaleProduct.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val CircleSizeGetScaled: Expression.ExpressionBuilder.() -> Unit = {
    literal("circleSize")
}
