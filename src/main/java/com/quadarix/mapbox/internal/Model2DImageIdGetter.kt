/*
 * Adds the literal "model2DImageId" key as the only operand of a get; ImageFilter uses it to pick
 * each feature's image.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal class Model2DImageIdGetter private constructor() : Function1<OperatorBuilder, Unit> {
  override fun invoke(operatorBuilder: OperatorBuilder) {
    operatorBuilder.addString("model2DImageId")
  }

  companion object {
    val INSTANCE: Model2DImageIdGetter = Model2DImageIdGetter()
  }
}
