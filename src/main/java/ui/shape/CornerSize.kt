package ui.shape

import androidx.compose.ui.unit.Density

/**
 * Implementations may ignore either input. Dp sizes ignore shapeSize, and percent sizes ignore
 * density.
 */
interface CornerSize {

    /**
     * Computes the corner radius from the [shapeSize] of the container and the [density].
     *
     * @param shapeSize the size of the container that will be used to calculate the radius
     * @param density the density that will be used to calculate the radius
     * @return the size of the corner radius
     */
    fun computeCornerRadius(shapeSize: Long, density: Density): Float
}
