/*
 * Adds the literal "strokeWidth" key, the same key StrokeWidthGetter emits, as the only operand of
 * a get expression.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal class LineStrokeWidthGetter private constructor() : Function1<OperatorBuilder, Unit> {
  override fun invoke(builder: OperatorBuilder) {
    builder.addString("strokeWidth")
  }

  companion object {
    val INSTANCE: LineStrokeWidthGetter = LineStrokeWidthGetter()
  }
}
