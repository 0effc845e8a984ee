/*
 * Adds the literal "strokeColor" key as the only operand of a get, the same as
 * StrokeColorAttributeGetter adds.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal class StrokeColorValueGetter private constructor() : Function1<OperatorBuilder, Unit> {
  override fun invoke(builder: OperatorBuilder) {
    builder.addString("strokeColor")
  }

  companion object {
    val INSTANCE: StrokeColorValueGetter = StrokeColorValueGetter()
  }
}
