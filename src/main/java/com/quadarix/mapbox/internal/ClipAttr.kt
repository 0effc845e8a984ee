/*
 * Supplies one string operand, the ISCLIPLAYER attribute name from GeneralAttributes; ClipEq
 * passes this object to addGetOf as the property it reads.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue
import com.quadarix.mapbox.attributes.GeneralAttributes

object ClipAttr : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configureClipAttr(builder)
    }

    fun configureClipAttr(it: ExpressionValue.OperatorBuilder) {
        it.addString(GeneralAttributes.ISCLIPLAYER.attribute)
    }
}
