package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

/**
 * Key of the feature property that holds label opacity.
 */
internal object LabelOpacityGetter : (OperatorBuilder) -> Unit {
    override operator fun invoke(builder: OperatorBuilder) = apply(builder)

    fun apply(builder: OperatorBuilder) {
        builder.apply {
            addString("labelOpacity")
        }
    }
}
