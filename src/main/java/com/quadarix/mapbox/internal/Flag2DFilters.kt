/*
 * Adds two nested all-of groups to the enclosing operator: the 2D-feature flag paired with true,
 * then the elevated-2D-model flag paired with false.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

internal class Flag2DFilters private constructor() : Function1<OperatorBuilder, Unit> {
  override fun invoke(operatorBuilder: OperatorBuilder) {
    operatorBuilder.addAllOf(Is2DFeatureFilter)

    operatorBuilder.addAllOf(Elevated2DModelFilter.INSTANCE)

  }

  companion object {
    val INSTANCE: Flag2DFilters = Flag2DFilters()
  }
}
