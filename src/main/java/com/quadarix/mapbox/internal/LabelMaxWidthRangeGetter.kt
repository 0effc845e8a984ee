/*
 * Adds the literal "labelMaxWidth" key as the only operand of a get; LabelMatchFilter uses it as
 * its last operand.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal class LabelMaxWidthRangeGetter private constructor() : Function1<OperatorBuilder, Unit> {
  override fun invoke(builder: OperatorBuilder) {
    builder.addString("labelMaxWidth")
  }

  companion object {
    val INSTANCE: LabelMaxWidthRangeGetter = LabelMaxWidthRangeGetter()
  }
}
