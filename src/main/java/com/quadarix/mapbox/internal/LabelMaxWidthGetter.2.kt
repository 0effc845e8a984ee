package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

/**
 * Emits the labelMaxWidth key, which LabelMaxWidthRangeGetter also emits.
 */
internal class LabelMaxWidthGetter private constructor() : Function1<OperatorBuilder, Unit> {
  override fun invoke(builder: OperatorBuilder) {
    builder.addString("labelMaxWidth")
  }

  companion object {
    val INSTANCE: LabelMaxWidthGetter = LabelMaxWidthGetter()
  }
}
