package com.quadarix.mapbox.internal

import app.style.expression.a_2

/**
 * Same "labelSize" string as LabelSizeSelector; changing one leaves the other unchanged.
 */
internal data object LabelSizeKeySelector : (a_2.c_2) -> Unit {
    internal fun selectLabelSizeKey(builder: a_2.c_2) {
        builder.k("labelSize")
    }

    override fun invoke(p1: a_2.c_2) = selectLabelSizeKey(p1)
}
