/*
 * Wraps content in a Box and sweeps a highlight band horizontally across it. An infinite
 * transition produces a progress value from 0 to 1, and the draw modifier turns that value into an
 * x offset. It then draws the content and paints a dimmed fill and the gradient band over it with
 * SrcAtop inside a saved layer, so the shimmer covers only pixels the content has already drawn.
 */
package shimmer

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
fun ShimmerBox(
    modifier: Modifier = Modifier,
    gradientWidth: Dp = 80.dp,
    animationSpec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(
        tween(
            durationMillis = 1000,
            easing = LinearEasing
        ),
        repeatMode = RepeatMode.Restart
    ),
    content: @Composable BoxScope.() -> Unit
) {
    val infiniteTransition = rememberInfiniteTransition("shimmer infinite transition")
    val shimmerTranslateAnim = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = animationSpec,
        label = "shimmer progress animation"
    )

    // The translucent, opaque, translucent stops make the band brightest in its middle. The first
    // color also dims the area the band has already passed.
    val shimmerColors = listOf(
        AppTheme.colors.surface.copy(alpha = 0.2f),
        AppTheme.colors.surface,
        AppTheme.colors.surface.copy(alpha = 0.2f)
    )

    Box(
        modifier = modifier
            .applyShimmerBrush(
                shimmerColors = shimmerColors,
                gradientWidthInDp = gradientWidth,
                progress = shimmerTranslateAnim.value
            ),
        content = content
    )
}

// Draws the content and a moving shimmer gradient over it
private fun Modifier.applyShimmerBrush(
    shimmerColors: List<Color>,
    gradientWidthInDp: Dp,
    progress: Float
): Modifier = this.drawWithCache {
    val gradientWidthPx = gradientWidthInDp.toPx()
    val sizePx = size

    val brush = Brush.horizontalGradient(
        shimmerColors,
        startX = 0f,
        endX = gradientWidthPx,
    )

    onDrawWithContent {
        val canvas = drawContext.canvas.nativeCanvas
        // SrcAtop blends against this layer's own pixels, so a fresh layer keeps the shimmer off
        // whatever lies behind the box.
        val saveLayer = canvas.saveLayer(null, null)
        // Calculate gradient position (progress from -gradientWidth to sizePx.width)
        val startOffset = (sizePx.width + gradientWidthPx) * progress - gradientWidthPx

        // For the offset above, a 300px width and an 80px band give -80 at progress 0, 110 at 0.5
        // and 300 at 1. The band enters from beyond the left edge and leaves fully past the right
        // edge.
        drawContent()

        // Background (base color)
        this.drawRect(
            color = shimmerColors.first(),
            size = Size(startOffset, size.height),
            blendMode = BlendMode.SrcAtop
        )

        // Translate our animation to move our brush across the canvas.
        canvas.translate(startOffset, 0f)
        // After the translation, this rect starts at startOffset. Its width reaches the right edge
        // at every offset, and the default clamp tile mode extends the brush's last color past the
        // band.
        this.drawRect(
            brush = brush,
            size = Size(sizePx.width + gradientWidthPx, size.height),
            blendMode = BlendMode.SrcAtop
        )

        // Make sure to restore the native canvas translation.
        canvas.restoreToCount(saveLayer)
    }
}
