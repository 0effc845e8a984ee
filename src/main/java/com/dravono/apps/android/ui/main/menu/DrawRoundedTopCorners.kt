package com.dravono.apps.android.ui.main.menu

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

// Creates a rounded rectangle path sized to only cover the top corners
private fun createRoundedRectPath(size: Size, cornerRadiusInPx: Float): Path = Path().apply {

    // The path is twice the radius tall so both top arcs are complete. Only the top radius-high
    // strip is filled, so the bottom corners never show. With a 24px radius the path is 48px tall
    // and the fill is 24px tall.
    addRoundRect(
        roundRect = RoundRect(
            rect = Rect(
                offset = Offset.Zero,
                size = Size(
                    width = size.width,
                    height = cornerRadiusInPx * 2 // Keeps the rounded bottom corners below the drawn area
                )
            ),
            cornerRadius = CornerRadius(cornerRadiusInPx),
        )
    )
}

/**
 * Extension function to draw rounded top corners over content.
 *
 * Draws the content, then fills the area outside a rounded rectangle in the top corners
 * with the specified color.
 *
 * Example usage:
 * ```
 * Surface(
 *   color = Color.White,
 *   modifier = Modifier
 *     .fillMaxWidth()
 *     .drawRoundedTopCornersOverContent(Color.White, Dp(16f))
 * )
 * ```
 *
 * @param color The color to fill the rounded corners with
 * @param cornerRadius The radius of the corners to round (default: 24.dp)
 *
 * @see drawTopCornersWithCache
 */
fun Modifier.drawRoundedTopCornersOverContent(
    color: Color,
    cornerRadius: Dp = Dp(24f)
) = this.drawWithCache {
    drawTopCornersWithCache(cornerRadius, color, this)
}

private fun drawTopCornersWithCache(
    cornerRadius: Dp,
    color: Color,
    cacheScope: CacheDrawScope
): DrawResult {
    // drawWithCache re-runs this block when the size or the state it reads changes, so the pixel
    // radius, path and strip size are rebuilt then, not on every frame.
    val cornerRadiusPx = with(cacheScope) { cornerRadius.toPx() }
    val path = createRoundedRectPath(cacheScope.size, cornerRadiusPx)
    val clipSize = Size(
        width = cacheScope.size.width,
        height = cornerRadiusPx
    )

    return cacheScope.onDrawWithContent {
        clipAndDrawContent(path, color, clipSize, this)
    }
}

private fun clipAndDrawContent(
    path: Path,
    color: Color,
    clipSize: Size,
    scope: ContentDrawScope
) {
    // Draw the content first
    scope.drawContent()

    // Save the original drawing context state.
    val drawContext = scope.drawContext
    val originalCanvasSize = drawContext.size

    // Clip out the rounded path so that only the top corners get filled
    drawContext.canvas.save()
    try {
        // Difference removes the rounded shape from the drawable area, so the strip's fill lands
        // only in the wedges outside the two top arcs.
        drawContext.transform.clipPath(path, ClipOp.Difference)
        scope.drawRect(
            color = color,
            size = clipSize
        )
    } finally {
        // Restore the original canvas state to prevent our clipPath from affecting
        // any subsequent drawing operations on the parent canvas.
        drawContext.canvas.restore()
        // The size read before clipping is written back together with the canvas restore, so later
        // drawing in this scope sees the size it had before.
        drawContext.size = originalCanvasSize
    }
}
