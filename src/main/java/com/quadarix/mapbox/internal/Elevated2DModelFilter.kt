/*
 * Adds a get of the "elevated2DModel" property, then false, as operands of the enclosing operator,
 * through one shared INSTANCE.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal class Elevated2DModelFilter private constructor() : Function1<OperatorBuilder, Unit> {
  override fun invoke(operatorBuilder: OperatorBuilder) {
    // The lookup goes first and the literal second, the same order the other flag filters use.
    operatorBuilder.addGetOf(Elevated2DModelGetter.INSTANCE)
    operatorBuilder.addBoolean(false)
  }

  companion object {
    val INSTANCE: Elevated2DModelFilter = Elevated2DModelFilter()
  }
}
