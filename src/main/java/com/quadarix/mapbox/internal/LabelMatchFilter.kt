/*
 * Adds four operands in fixed order: a get through LabelMaxWidthGetter, the numbers 0 and
 * 9999999999, then a get of "labelMaxWidth".
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal class LabelMatchFilter private constructor() : Function1<OperatorBuilder, Unit> {
  override fun invoke(builder: OperatorBuilder) {
    builder.addGetOf(LabelMaxWidthGetter.INSTANCE)

    builder.addNumber(0.0)
    builder.addNumber(9999999999.0)
    builder.addGetOf(LabelMaxWidthRangeGetter.INSTANCE)
  }

  companion object {
    val INSTANCE: LabelMatchFilter = LabelMatchFilter()
  }
}
