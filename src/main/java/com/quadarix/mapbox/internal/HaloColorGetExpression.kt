/*
 * Builder block that emits the string literal labelHaloColor into the enclosing expression.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val HaloColorGetExpression: Expression.ExpressionBuilder.() -> Unit = {
    literal("labelHaloColor")
}
