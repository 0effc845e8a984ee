package composeui

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

private data class LineOffsets(
  val startOffset: Offset,
  val endOffset: Offset,
)

/**
 * Draws a border line on a specific edge, optionally clipped to the outline of a shape.
 *
 * @param width The width of the border in [Dp].
 * @param color The color of the border.
 * @param edge The edge on which to draw the border line.
 * @param shape Optional shape whose outline clips the border line. If null, the line is not clipped.
 * @return A [Modifier] that draws the border line.
 */
public fun Modifier.singleEdgeBorder(
  width: Dp,
  color: Color,
  edge: Edge,
  shape: Shape? = null,
): Modifier = this.then(
  Modifier.drawWithCache {
    /**
     * The line sits half a stroke inside the edge so the whole stroke stays within bounds. For
     * example, a 4px top border is centred at y=2 and covers 0..4.
     */
    val widthInPx = width.toPx()
    val edgeLine = createEdgeLine(size, edge, widthInPx, layoutDirection)
    /**
     * Shared by the clipped and unclipped branches so both draw the same line.
     */
    val drawEdgeLine: DrawScope.() -> Unit = {
      drawLine(
        color = color,
        start = edgeLine.startOffset,
        end = edgeLine.endOffset,
        strokeWidth = width.toPx(),
      )
    }
    // create the clip path from the given shape
    val outlinePath = shape?.let {
      // Built in the cache block, so it is rebuilt only when the cache is invalidated, such as on
      // a size change, and not on every frame.
      createEdgeOutline(
        shape = it,
        density = this,
        size = this.size,
        layoutDirection = layoutDirection,
      )
    }
    /**
     * The border is drawn after the content, so it sits on top of it.
     */
    onDrawWithContent {
      drawContent()

      // draw the edge line with optional path clipping based on the shape
      if (outlinePath != null) {
        // Intersect keeps only the part of the line inside the shape, so rounded corners trim the
        // line's ends.
        clipPath(outlinePath, ClipOp.Intersect) {
          drawEdgeLine()
        }
      } else {
        drawEdgeLine()
      }
    }
  },
)

private fun createEdgeLine(
  size: Size,
  edge: Edge,
  widthInPx: Float,
  layoutDirection: LayoutDirection,
): LineOffsets = when (edge) {
  Edge.Top -> LineOffsets(
    startOffset = Offset(0f, widthInPx / 2),
    endOffset = Offset(size.width, widthInPx / 2),
  )

  Edge.Bottom -> LineOffsets(
    startOffset = Offset(0f, size.height - widthInPx / 2),
    endOffset = Offset(size.width, size.height - widthInPx / 2),
  )

  // Start and End map to physical left or right by layout direction. Top and Bottom do not depend
  // on it.
  Edge.Start -> when (layoutDirection) {
    LayoutDirection.Ltr -> createLeftLine(size, widthInPx)
    LayoutDirection.Rtl -> createRightLine(size, widthInPx)
  }

  Edge.End -> when (layoutDirection) {
    LayoutDirection.Ltr -> createRightLine(size, widthInPx)
    LayoutDirection.Rtl -> createLeftLine(size, widthInPx)
  }
}

/**
 * Each Outline subtype becomes a Path, so clipping needs only a single clipPath call.
 */
private fun createEdgeOutline(
  shape: Shape,
  density: Density,
  size: Size,
  layoutDirection: LayoutDirection,
): Path = when (val outline = shape.createOutline(size, layoutDirection, density)) {
  is Outline.Generic -> outline.path
  is Outline.Rectangle -> Path().apply { addRect(outline.rect) }
  is Outline.Rounded -> Path().apply { addRoundRect(outline.roundRect) }
}

private fun createLeftLine(
  size: Size,
  widthInPx: Float,
): LineOffsets {
  val xPos = widthInPx / 2
  return LineOffsets(
    startOffset = Offset(xPos, 0f),
    endOffset = Offset(xPos, size.height),
  )
}

private fun createRightLine(
  size: Size,
  widthInPx: Float,
): LineOffsets {
  // For example, with a width of 100 and a 4px stroke, x = 98 and the stroke covers 96..100.
  val xPos = size.width - widthInPx / 2
  return LineOffsets(
    startOffset = Offset(xPos, 0f),
    endOffset = Offset(xPos, size.height),
  )
}

/**
 * Applies the same default minimum width and height.
 */
public fun Modifier.defaultMinSize(size: Dp): Modifier =
  defaultMinSize(minWidth = size, minHeight = size)
