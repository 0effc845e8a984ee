/*
 * Builds a modifier that paints a three-color gradient sweeping sideways. The element's measured
 * size goes into state through onSizeChanged, and an endlessly repeating transition moves the
 * gradient's start x across a range set by that width.
 */
package composeui

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import app.theme.AppTheme

@Composable
public fun Modifier.shimmerEffect(): Modifier {
  var size by remember { mutableStateOf(IntSize.Zero) }

  val transition = rememberInfiniteTransition(label = "ShimmerOffsetTransition")
  // Example with a width of 100 px: start x runs from -200 to 200 over 1200 ms, and the band spans
  // from start x to start x plus 100. At both ends of the cycle the band lies outside the 0 to 100
  // box, so the highlight shows only mid-cycle. Before the first size report the width is zero and
  // the range is 0 to 0.
  val startOffsetX by transition.animateFloat(
    initialValue = -2 * size.width.toFloat(),
    targetValue = 2 * size.width.toFloat(),
    animationSpec = infiniteRepeatable(
      animation = tween(durationMillis = 1200),
    ),
    label = "ShimmerOffsetFloatAnimation",
  )

  return background(
    brush = Brush.linearGradient(
      colors = listOf(
        AppTheme.colors.surfaceVariant,
        AppTheme.colors.background,
        AppTheme.colors.surfaceVariant,
      ),
      start = Offset(startOffsetX, 0f),
      end = Offset(startOffsetX + size.width, size.height.toFloat()),
    ),
  ).onSizeChanged {
    size = it
  }
}
