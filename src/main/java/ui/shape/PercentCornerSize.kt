package ui.shape

import d1.e_2
import i2.k_2
import androidx.compose.ui.unit.Density

/**
 * A [CornerSize] implementation that describes a corner size by a percentage of the size of the
 * container.
 *
 * @param percent The percentage of the size of the container that the corner is. It should be in
 * the range of 0 to 100 inclusive.
 */
internal data class PercentCornerSize(private val percent: Float) : CornerSize {

    /**
     * The range is checked once, at construction. Values outside [0, 100] are passed to e_2.a.
     */
    init {
        if (percent < 0f || percent > 100f) {
            e_2.a("The percent should be in the range of [0, 100]")
        }
    }

    /**
     * density is unused. For example, a percent of 25 gives a quarter of k_2.j(shapeSize).
     */
    override fun computeCornerRadius(
        shapeSize: Long,
        density: Density,
    ): Float = k_2.j(shapeSize) * (percent / 100f)

    override fun toString(): String = "CornerSize(size = $percent%)"
}
