/*
 * Fills an image builder with a get of the model2DImageId property, named by Model2DImageId,
 * through one addGetOf call.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object Model2DImage : Function1<ExpressionValue.ImageBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.ImageBuilder) {
        configureModel2DImage(builder)
    }

    fun configureModel2DImage(it: ExpressionValue.ImageBuilder) {
        it.addGetOf(Model2DImageId)
    }
}
