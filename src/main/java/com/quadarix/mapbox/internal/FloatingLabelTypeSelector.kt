package com.quadarix.mapbox.internal

import app.style.expression.a_2

/**
 * Passes the same "labelType" string as LabelTypeSelector, kept as a separate object.
 */
internal data object FloatingLabelTypeSelector : (a_2.c_2) -> Unit {
    internal fun selectLabelType(builder: a_2.c_2) {
        builder.k("labelType")
    }

    override fun invoke(p1: a_2.c_2) = selectLabelType(p1)
}
