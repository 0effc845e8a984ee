package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

/**
 * Shares the sortKey key with LineSortKeyGetter.
 * Returns the  ["get", "sortKey"] expression.
 */
internal class SortKeyGetter private constructor() : Function1<OperatorBuilder, Unit> {
  override fun invoke(operatorBuilder: OperatorBuilder) {
    operatorBuilder.addString("sortKey")
  }

  companion object {
    val INSTANCE: SortKeyGetter = SortKeyGetter()
  }
}
