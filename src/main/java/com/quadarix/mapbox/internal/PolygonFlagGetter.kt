/*
 * Supplies the ISPOLYGON key from GeneralAttributes as the only string operand of the get that
 * PolygonFlagFilter builds.
 */
package com.quadarix.mapbox.internal

import com.quadarix.mapbox.attributes.GeneralAttributes
import app.style.expression.ExpressionValue.OperatorBuilder

internal object PolygonFlagGetter : Function1<OperatorBuilder, Unit> {
    override fun invoke(operatorBuilder: OperatorBuilder) {
        operatorBuilder.addString(GeneralAttributes.ISPOLYGON.attribute)
    }
}
