package com.quadarix.mapbox.internal

import app.style.expression.a_2
import com.quadarix.mapbox.attributes.GeneralAttributes

/**
 * Key comes from the GeneralAttributes.ISFEATURE constant, so it follows that constant, not a
 * literal.
 */
internal data object IsFeatureSelector : (a_2.c_2) -> Unit {
    internal fun selectIsFeature(builder: a_2.c_2) {
        builder.k(GeneralAttributes.ISFEATURE.attribute)
    }

    override fun invoke(p1: a_2.c_2) = selectIsFeature(p1)
}
