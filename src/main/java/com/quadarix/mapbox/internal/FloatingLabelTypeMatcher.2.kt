package com.quadarix.mapbox.internal

import app.style.expression.a_2
import com.quadarix.core.MPLabelType

/**
 * Passes only the selector and FLOATING's typeValue, without LabelTypeMatcher's trailing text and
 * empty string.
 */
internal data object FloatingLabelTypeMatcher : (a_2.c_2) -> Unit {
  internal fun matchFloatingLabelType(builder: a_2.c_2) {
    builder.h(FloatingLabelTypeSelector)
    builder.k(MPLabelType.FLOATING.typeValue)
  }

  override fun invoke(p1: a_2.c_2) = matchFloatingLabelType(p1)
}
