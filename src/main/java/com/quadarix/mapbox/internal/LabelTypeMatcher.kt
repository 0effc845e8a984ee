package com.quadarix.mapbox.internal

import app.style.expression.a_2
import com.quadarix.core.MPLabelType

internal data object LabelTypeMatcher : (a_2.c_2) -> Unit {
    internal fun matchLabelType(builder: a_2.c_2) {
        // Unlike FloatingLabelTypeMatcher, this also passes LabelTextSelector and an empty string
        // after the FLOATING value.
        builder.h(LabelTypeSelector)
        builder.k(MPLabelType.FLOATING.typeValue)
        builder.h(LabelTextSelector)
        builder.k("")
    }

    override fun invoke(p1: a_2.c_2) = matchLabelType(p1)
}
