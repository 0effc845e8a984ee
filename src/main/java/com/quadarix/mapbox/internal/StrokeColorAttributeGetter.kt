/*
 * Adds the literal "strokeColor" key as the only operand of a get; StrokeColorValueGetter emits
 * the identical key and expression.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal class StrokeColorAttributeGetter private constructor() : Function1<OperatorBuilder, Unit> {
  override fun invoke(operatorBuilder: OperatorBuilder) {
    operatorBuilder.addString("strokeColor")
  }

  companion object {
    val INSTANCE: StrokeColorAttributeGetter = StrokeColorAttributeGetter()
  }
}
