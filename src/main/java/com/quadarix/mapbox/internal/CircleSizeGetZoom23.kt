/*
 * Builder block that supplies the property name circleSize to the get in CircleSizeProductTwo.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val CircleSizeGetZoom23: Expression.ExpressionBuilder.() -> Unit = {
    literal("circleSize")
}
