package com.quadarix.mapbox.internal

import app.style.expression.a_2

/**
 * Singleton function object, so it can be passed wherever an (a_2.d_2) -> Unit is expected.
 */
internal data object ImageStyleConfig : (a_2.d_2) -> Unit {
    internal fun applyImageStyle(imageBuilder: a_2.d_2) {
        imageBuilder.h(ConfigureLabelGraphicId)
    }

    override fun invoke(p1: a_2.d_2) = applyImageStyle(p1)
}
