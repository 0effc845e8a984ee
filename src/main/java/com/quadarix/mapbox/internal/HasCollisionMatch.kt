package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

/**
 * Returns the ["==", ["get", "hasCollision"], true]
 */
internal val HasCollisionMatch: ExpressionValue.OperatorBuilder.() -> Unit = {
    addGetOf(HasCollisionGetter)
    addBoolean(true)
}
