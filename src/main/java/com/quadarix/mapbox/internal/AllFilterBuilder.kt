package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

/**
 * Combines the graphic label type, collision and feature matches into one filter.
 */
internal val AllFilterBuilder: ExpressionValue.OperatorBuilder.() -> Unit = {
    addAllOf(GraphicLabelTypeMatch)
    addAllOf(HasCollisionMatch)
    addAllOf(IsFeatureMatch)
}
