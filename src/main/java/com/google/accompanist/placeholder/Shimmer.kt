package com.google.accompanist.placeholder

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.util.lerp
import kotlin.math.max

/**
 * A [b_2] for 'shimmering' a placeholder.
 * The highlight is a radial gradient from the top-left corner whose radius grows with the
 * progress, and whose alpha rises up to [progressForMaxAlpha] and falls again afterwards.
 *
 * @param highlightColor The color use for the highlight.
 * @param animationSpec The animation spec returned by [b].
 * @param progressForMaxAlpha the progress (between 0 and 1) for when the max alpha is reached. The
 * remainder of the progress will fade in reverse.
 */
internal class Shimmer(
    private val highlightColor: Color,
    private val animationSpec: InfiniteRepeatableSpec<Float>,
    private val progressForMaxAlpha: Float,
) : b_2 {

    override fun a(
        progress: Float,
        size: Size,
    ): Brush {
        // The radius is twice the larger side scaled by progress, so the glow covers the whole box
        // before progress ends. A 100x40 box at progress 0.5 gives a radius of 100.
        return Brush.radialGradient(
            listOf(
                highlightColor.copy(alpha = 0f),
                highlightColor,
                highlightColor.copy(alpha = 0f),
            ),
            Offset(0f, 0f),
            (max(size.width, size.height) * progress * 2).coerceAtLeast(0.01f),
        )
    }

    override fun b(): InfiniteRepeatableSpec<Float> = animationSpec

    override fun c(progress: Float): Float {
        // Alpha peaks at progressForMaxAlpha. With 0.6, progress 0.3 gives 0.5 on the way up and
        // 0.8 gives 0.5 on the way down.
        return if (progress <= progressForMaxAlpha) {
            // We're between 0 and max-alpha, so lerp between 0 and 1
            lerp(0f, 1f, progress / progressForMaxAlpha)
        } else {
            // Else we're between max-alpha and 1 so lerp between 1 and 0
            lerp(1f, 0f, (progress - progressForMaxAlpha) / (1f - progressForMaxAlpha))
        }
    }

    /**
     * Shimmers built with the same three values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shimmer) return false

        if (highlightColor != other.highlightColor) return false
        if (animationSpec != other.animationSpec) return false
        // compareTo is used so the float rule matches Float.hashCode: NaN equals NaN, and 0f
        // differs from -0f.
        if (progressForMaxAlpha.compareTo(other.progressForMaxAlpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = highlightColor.hashCode()
        result = 31 * result + animationSpec.hashCode()
        result = 31 * result + progressForMaxAlpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shimmer(highlightColor=$highlightColor, animationSpec=$animationSpec, progressForMaxAlpha=$progressForMaxAlpha)"
    }
}
