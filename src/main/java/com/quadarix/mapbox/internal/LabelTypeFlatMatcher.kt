/*
 * Emits a get of labelType followed by the FLAT label type value, as two arguments for the
 * enclosing expression.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.quadarix.core.MPLabelType

internal val LabelTypeFlatMatcher: Expression.ExpressionBuilder.() -> Unit = {
    get(LabelTypeGetExpression)
    literal(MPLabelType.FLAT.typeValue)
}
