/*
 * Fills an image expression with a get of the "model2DImageId" property, so the image id is read
 * per feature.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

internal class ImageFilter private constructor() : Function1<ExpressionValue.ImageBuilder, Unit> {
  override fun invoke(builder: ExpressionValue.ImageBuilder) {
    builder.addGetOf(Model2DImageIdGetter.INSTANCE)
  }

  companion object {
    val INSTANCE: ImageFilter = ImageFilter()
  }
}
