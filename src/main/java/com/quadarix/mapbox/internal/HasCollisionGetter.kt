package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

/**
 * Returns the ["get", "hasCollision"] expression
 */
internal val HasCollisionGetter: ExpressionValue.OperatorBuilder.() -> Unit = {
    addString("hasCollision")
}
