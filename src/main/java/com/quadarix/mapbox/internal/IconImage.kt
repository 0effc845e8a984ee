/*
 * Fills an image builder with one addGetOf call on IconId, so the image operand is the iconId
 * property, not a fixed name.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object IconImage : Function1<ExpressionValue.ImageBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.ImageBuilder) {
        configureIconImage(builder)
    }

    fun configureIconImage(it: ExpressionValue.ImageBuilder) {
        it.addGetOf(IconId)
    }
}
