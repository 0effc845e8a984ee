package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

/**
 * Singleton function object, so it can be passed wherever an (ExpressionValue.ImageBuilder) -> Unit is expected.
 */
internal data object ImageStyleConfig : (ExpressionValue.ImageBuilder) -> Unit {
    internal fun applyImageStyle(imageBuilder: ExpressionValue.ImageBuilder) {
        imageBuilder.addGetOf(ConfigureLabelGraphicId)
    }

    override fun invoke(p1: ExpressionValue.ImageBuilder) = applyImageStyle(p1)
}
