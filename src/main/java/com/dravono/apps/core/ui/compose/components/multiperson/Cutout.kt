package com.dravono.apps.core.ui.compose.components.multiperson

/**
 * One circle cut out of a [CutoutShape]: its place around the circle in degrees, how far it
 * reaches into the circle and how much larger than the circle it is (both as parts of its width).
 */
data class Cutout(
    private val rotation: Int,
    val overlapRatio: Float,
    val extraSizeRatio: Float,
) {
    val rotationDegrees: Float get() = rotation.toFloat()
}
