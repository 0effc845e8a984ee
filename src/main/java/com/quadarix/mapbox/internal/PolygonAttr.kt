/*
 * Supplies one string operand, the ISPOLYGON attribute name taken from GeneralAttributes;
 * PolygonEq passes this object to addGetOf as the property to read.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue
import com.quadarix.mapbox.attributes.GeneralAttributes

object PolygonAttr : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configurePolygonAttr(builder)
    }

    fun configurePolygonAttr(it: ExpressionValue.OperatorBuilder) {
        it.addString(GeneralAttributes.ISPOLYGON.attribute)
    }
}
