package ui.shape

import androidx.compose.ui.unit.Density

/**
 * A [CornerSize] that describes the corner size as an absolute size in dp.
 *
 * @param size The corner size in dp.
 */
internal data class DpCornerSize(private val size: Float) : CornerSize {

    /**
     * shapeSize is ignored, so the radius depends only on size and density.
     */
    override fun computeCornerRadius(
        shapeSize: Long,
        density: Density,
    ): Float = with(density) { androidx.compose.ui.unit.Dp(size).toPx() }

    override fun toString(): String = "CornerSize(size = $size.dp)"
}
