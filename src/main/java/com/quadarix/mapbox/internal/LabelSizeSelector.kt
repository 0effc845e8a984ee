package com.quadarix.mapbox.internal

import app.style.expression.a_2

/**
 * Same "labelSize" string as LabelSizeKeySelector; both objects exist side by side.
 */
internal data object LabelSizeSelector : (a_2.c_2) -> Unit {
    internal fun selectLabelSize(builder: a_2.c_2) {
        builder.k("labelSize")
    }

    override fun invoke(p1: a_2.c_2) = selectLabelSize(p1)
}
