/*
 * Adds the literal "sortKey" key as the only operand of a get, reached through the shared
 * INSTANCE.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal class LineSortKeyGetter private constructor() : Function1<OperatorBuilder, Unit> {
  override fun invoke(builder: OperatorBuilder) {
    builder.addString("sortKey")
  }

  companion object {
    val INSTANCE: LineSortKeyGetter = LineSortKeyGetter()
  }
}
