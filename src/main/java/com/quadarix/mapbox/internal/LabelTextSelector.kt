package com.quadarix.mapbox.internal

import app.style.expression.a_2

internal data object LabelTextSelector : (a_2.c_2) -> Unit {
    internal fun selectLabelText(builder: a_2.c_2) {
        // Uses "formattedLabel", the same key as FormattedLabelSelector, not a label-text key.
        builder.k("formattedLabel")
    }

    override fun invoke(p1: a_2.c_2) = selectLabelText(p1)
}
