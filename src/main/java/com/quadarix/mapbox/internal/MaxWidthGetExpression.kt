/*
 * Supplies the property name labelMaxWidth to the first get in MaxWidthMatchRange.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val MaxWidthGetExpression: Expression.ExpressionBuilder.() -> Unit = {
    literal("labelMaxWidth")
}
