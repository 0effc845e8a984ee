/*
 * Adds the literal "elevated2DModel" key as the only operand of a get; Elevated2DModelFilter
 * reaches it through the shared INSTANCE.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal class Elevated2DModelGetter private constructor() : Function1<OperatorBuilder, Unit> {
  override fun invoke(operatorBuilder: OperatorBuilder) {
    operatorBuilder.addString("elevated2DModel")
  }

  companion object {
    val INSTANCE: Elevated2DModelGetter = Elevated2DModelGetter()
  }
}
