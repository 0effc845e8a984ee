package com.dravono.apps.core.common

/**
 * A bubble's four corner radii in dp. [radius] is each corner's value unless named; four values in
 * a row run clockwise from the top right, so `CornerRadiiDp(3f, 8f, 8f, 3f)` keeps the left side at 3.
 */
data class CornerRadiiDp(
    val radius: Float,
    val topRight: Float = radius,
    val bottomRight: Float = radius,
    val bottomLeft: Float = radius,
    val topLeft: Float = radius,
) {
    /** The radii as GradientDrawable.cornerRadii reads them: x and y of each corner from top left. */
    val values: List<Float>
        get() = listOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)

    /** [values] as the array GradientDrawable.cornerRadii takes. */
    fun toArray(): FloatArray = values.toFloatArray()
}
