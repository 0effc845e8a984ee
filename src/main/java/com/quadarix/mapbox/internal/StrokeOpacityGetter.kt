package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

/**
 * Emits the strokeOpacity key, with one shared INSTANCE behind a private constructor.
 * Adds only the "strokeOpacity" key as an operand of the enclosing operator.
 */
internal class StrokeOpacityGetter private constructor() : Function1<OperatorBuilder, Unit> {
  override fun invoke(builder: OperatorBuilder) {
    builder.addString("strokeOpacity")
  }

  companion object {
    val INSTANCE: StrokeOpacityGetter = StrokeOpacityGetter()
  }
}
