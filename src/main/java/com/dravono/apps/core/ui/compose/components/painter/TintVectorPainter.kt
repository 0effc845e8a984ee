package com.dravono.apps.core.ui.compose.components.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class TintVectorPainter(
  private val painter: Painter,
  tint: Color
) : Painter() {

  private val tintColorFilter = ColorFilter.tint(tint)

  // The tint filter is always used; a color filter passed in from outside is ignored.
  override fun applyColorFilter(colorFilter: ColorFilter?): Boolean = true

  override fun DrawScope.onDraw() {
    // The wrapped painter is drawn at this painter's current draw size with the fixed tint filter.
    with(painter) { draw(size, colorFilter = tintColorFilter) }
  }

  /**
   * Reporting the wrapped painter's intrinsic size keeps layout the same as for the untinted
   * painter.
   */
  override val intrinsicSize: Size
    get() = painter.intrinsicSize
}
