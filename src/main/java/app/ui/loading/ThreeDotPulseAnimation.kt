/*
 * Draws three dots in a row whose opacity pulses in turn without end. One infinite transition
 * drives three float animations. They share a 1500 ms cycle but start 0, 250 and 500 ms into it,
 * so the pulse travels left to right. Each value is used as the alpha of a dot, not as a scale.
 */
package app.ui.loading

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.Spacing
import ui.shape.DotShape

private val DotRadius = 6.dp

@Composable
fun ThreeDotPulseAnimation(
    modifier: Modifier = Modifier,
    dotRadius: Dp = DotRadius,
    color: Color = AppTheme.colors.primary,
) {
    // A single transition keeps all three dots on one clock, so their offsets never drift.
    val infiniteTransition = rememberInfiniteTransition(label = "ThreeDotPulseTransition")

    val dot1Scale = animateScaleWithDelay(
        infiniteTransition = infiniteTransition,
        delay = 0,
    )
    val dot2Scale = animateScaleWithDelay(
        infiniteTransition = infiniteTransition,
        delay = 250,
    )
    val dot3Scale = animateScaleWithDelay(
        infiniteTransition = infiniteTransition,
        delay = 500,
    )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.space4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PulseDot(
            dotSize = dotRadius,
            color = color,
            alpha = dot1Scale.value,
        )
        PulseDot(
            dotSize = dotRadius,
            color = color,
            alpha = dot2Scale.value,
        )
        PulseDot(
            dotSize = dotRadius,
            color = color,
            alpha = dot3Scale.value,
        )
    }
}

/**
 * Start and target are both 0, so every cycle begins and ends invisible and wraps without a jump.
 * The label carries the delay so the three animations stay distinct.
 */
@Composable
private fun animateScaleWithDelay(
    infiniteTransition: InfiniteTransition,
    delay: Int,
) = infiniteTransition.animateFloat(
    initialValue = 0f,
    targetValue = 0f,
    animationSpec = infiniteRepeatable(
        animation = keyframes {
            // Within each cycle the value rises linearly from 0 to 1 over 450 ms, falls back over
            // the next 450 ms, then holds 0. With delay 500 it peaks at 950 ms and is back to 0 at
            // 1400 ms.
            durationMillis = 1500
            0f at delay using LinearEasing
            1f at delay + 450 using LinearEasing
            0f at delay + 900
        },
    ),
    label = "dot_scale_$delay",
)

@Composable
private fun PulseDot(
    dotSize: Dp,
    color: Color,
    alpha: Float,
) {
    // Alpha is applied before the background, so it fades the painted dot itself.
    Spacer(
        Modifier
            .size(dotSize)
            .alpha(alpha)
            .background(color, DotShape),
    )
}
