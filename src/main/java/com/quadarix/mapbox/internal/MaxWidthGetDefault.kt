/*
 * Supplies the property name labelMaxWidth to the last get in MaxWidthMatchRange.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val MaxWidthGetDefault: Expression.ExpressionBuilder.() -> Unit = {
    literal("labelMaxWidth")
}
