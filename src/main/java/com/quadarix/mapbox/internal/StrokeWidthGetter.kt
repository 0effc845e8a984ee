/*
 * Adds the literal "strokeWidth" key as the only operand of a get, through one INSTANCE behind a
 * private constructor.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal class StrokeWidthGetter private constructor() : Function1<OperatorBuilder, Unit> {
  override fun invoke(operatorBuilder: OperatorBuilder) {
    operatorBuilder.addString("strokeWidth")
  }

  companion object {
    val INSTANCE: StrokeWidthGetter = StrokeWidthGetter()
  }
}
