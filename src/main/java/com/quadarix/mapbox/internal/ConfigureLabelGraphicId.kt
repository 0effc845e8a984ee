package com.quadarix.mapbox.internal

import app.style.expression.a_2

/** The feature property holding the id of a graphic label's background image. */
internal data object ConfigureLabelGraphicId : (a_2.c_2) -> Unit {
    override fun invoke(p1: a_2.c_2) {
        p1.k("labelGraphicId")
    }
}
