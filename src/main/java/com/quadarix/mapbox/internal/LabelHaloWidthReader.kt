/*
 * Emits "labelHaloWidth" through addString, the same output as LabelHaloWidthGetter; calling the
 * object or its apply method has one identical effect.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal object LabelHaloWidthReader  : (OperatorBuilder) -> Unit  {
    override operator fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder:OperatorBuilder){
        builder.apply {
            addString("labelHaloWidth")
        }
    }
}
