/*
 * Supplies the property name labelType to the get in LabelTypeFlatMatcher.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal val LabelTypeGetExpression: Expression.ExpressionBuilder.() -> Unit = {
    literal("labelType")
}
