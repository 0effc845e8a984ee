/*
 * Takes the property name from IconIdAttribute, so changing the string there changes which feature
 * field selects the image.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

/**
 * Image expression reading the "iconId" property
 */
internal object IconImageStyle : (ExpressionBuilder.ImageBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.ImageBuilder) {
        builder.addGetOf(IconIdAttribute)
    }
}
