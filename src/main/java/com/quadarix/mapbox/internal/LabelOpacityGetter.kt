package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue.OperatorBuilder

/**
 * Emits the labelOpacity key, shared through INSTANCE because the constructor is private.
 * Key of the feature property that holds label opacity.
 */
internal class LabelOpacityGetter private constructor() : Function1<OperatorBuilder, Unit> {
  override fun invoke(operatorBuilder: OperatorBuilder) {
    operatorBuilder.addString("labelOpacity")
  }

  companion object {
    val INSTANCE: LabelOpacityGetter = LabelOpacityGetter()
  }
}
