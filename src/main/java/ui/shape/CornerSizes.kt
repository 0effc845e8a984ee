package ui.shape

import androidx.compose.ui.unit.Density

/**
 * The factories return the CornerSize interface, so callers never depend on the concrete classes.
 * The Int percent is converted to Float here.
 */
internal object CornerSizes {

    /**
     * A [CornerSize] that keeps the radius of the corner 0.
     */
    private val ZERO: CornerSize = object : CornerSize {
        // Returns 0 for every size and density.
        override fun computeCornerRadius(
            shapeSize: Long,
            density: Density,
        ): Float = 0f

        override fun toString(): String = "ZeroCornerSize"
    }

    /**
     * Returns a [CornerSize] that defines the corner radius relative to the percentage of the size
     * of the container.
     *
     * @param percent The percentage of the size of the container that the corner is.
     */
    fun percentCornerSize(percent: Int): CornerSize =
        PercentCornerSize(percent.toFloat())

    /**
     * Returns a [CornerSize] that defines the corner radius to a constant [size].
     */
    fun dpCornerSize(size: Float): CornerSize =
        DpCornerSize(size)
}
