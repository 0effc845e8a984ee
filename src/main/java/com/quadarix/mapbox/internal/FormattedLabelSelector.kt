package com.quadarix.mapbox.internal

import app.style.expression.a_2

/**
 * Same key string as LabelTextSelector; changing one leaves the other unchanged.
 */
internal data object FormattedLabelSelector : (a_2.c_2) -> Unit {
    internal fun selectFormattedLabel(builder: a_2.c_2) {
        builder.k("formattedLabel")
    }

    override fun invoke(p1: a_2.c_2) = selectFormattedLabel(p1)
}
