/*
 * Builds a Compose shape by intersecting a pill (a rectangle with corner radius of half its
 * height) with a same-sized pill shifted along one axis. Only a strip 15% of the width or height
 * survives, at the side named by the clip direction. Both the side and the shift direction come
 * from the clip direction after it is mirrored for RTL layouts. The overlap is bounded by the
 * original pill's rounded end and the shifted copy's opposite rounded end.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import com.dravono.apps.core.ui.compose.components.ClipDirection.BOTTOM
import com.dravono.apps.core.ui.compose.components.ClipDirection.END
import com.dravono.apps.core.ui.compose.components.ClipDirection.START
import com.dravono.apps.core.ui.compose.components.ClipDirection.TOP

/**
 * Pill shape intersected with a copy of itself shifted towards [clipDirection]
 */
class ArrowShape(private val clipDirection: ClipDirection = START) : Shape {

  override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density) =
      Outline.Generic(
          Path.combine(
              operation = PathOperation.Intersect,
              path1 = Path().apply {
                addRoundRect(roundedRect(size.toRect()))
              },
              path2 = Path().apply {
                // Resolve the direction against layout first, so START keeps the visually leading
                // edge in both LTR and RTL.
                val direction = reverseIfRtl(layoutDirection, clipDirection)

                val trianglePosition = when (direction) {
                  // The copy is shifted by 85% of the size, so only 15% overlaps the original; for
                  // width 200, START places the copy from -170 to 30, leaving the 30 px strip at
                  // the left edge.
                  START -> Offset.Zero.copy(x = -size.width + size.width * TRIANGLE_PERCENTAGE)

                  END -> Offset.Zero.copy(x = size.width - size.width * TRIANGLE_PERCENTAGE)

                  TOP -> Offset.Zero.copy(y = -size.height + size.height * TRIANGLE_PERCENTAGE)

                  BOTTOM -> Offset.Zero.copy(y = size.height - size.height * TRIANGLE_PERCENTAGE)
                }

                // The shifted rect keeps the full size, so its rounded end lies inside the
                // original bounds and forms the inner edge of the result.
                addRoundRect(roundedRect(Rect(trianglePosition, size)))
              }
          )
      )

  /**
   * Rounds the rect with a corner radius of half its height
   */
  private fun roundedRect(rect: Rect) = RoundRect(rect, rect.height / 2f, rect.height / 2f)

  /**
   * ClipDirection is relative to Ltr layout, we need to reverse it if we have RTL layout
   */
  private fun reverseIfRtl(layoutDirection: LayoutDirection, clipDirection: ClipDirection) =
      when (layoutDirection) {
        LayoutDirection.Ltr -> clipDirection
        // Only the horizontal directions flip in RTL; vertical ones are unaffected by layout
        // direction.
        LayoutDirection.Rtl -> when (clipDirection) {
          START -> END
          TOP -> TOP
          END -> START
          BOTTOM -> BOTTOM
        }
      }

  private companion object {
    private const val TRIANGLE_PERCENTAGE = 0.15f
  }
}
