/*
 * Supplies one string operand, the IS2DFEATURE attribute name from GeneralAttributes; Eq2D passes
 * this object to addGetOf as the property to read.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue
import com.quadarix.mapbox.attributes.GeneralAttributes

object Attr2D : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configure2DAttr(builder)
    }

    fun configure2DAttr(it: ExpressionValue.OperatorBuilder) {
        it.addString(GeneralAttributes.IS2DFEATURE.attribute)
    }
}
