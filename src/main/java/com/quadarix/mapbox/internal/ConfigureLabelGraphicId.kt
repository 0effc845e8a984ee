package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

/** The feature property holding the id of a graphic label's background image. */
internal data object ConfigureLabelGraphicId : (ExpressionValue.OperatorBuilder) -> Unit {
    override fun invoke(p1: ExpressionValue.OperatorBuilder) {
        p1.addString("labelGraphicId")
    }
}
