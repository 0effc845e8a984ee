/*
 * Supplies one string operand, the IS3DFEATURE attribute name from GeneralAttributes; Filter3D
 * passes this object to addGetOf as the property to read.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue
import com.quadarix.mapbox.attributes.GeneralAttributes

object Attr3D : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configure3DAttr(builder)
    }

    fun configure3DAttr(it: ExpressionValue.OperatorBuilder) {
        it.addString(GeneralAttributes.IS3DFEATURE.attribute)
    }
}
