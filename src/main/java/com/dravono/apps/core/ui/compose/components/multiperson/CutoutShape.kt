/*
 * Clips a square component to a circle with circular bites taken out of its edge. createOutline
 * builds the base circle, then one enlarged circle per Cutout. Each one is placed over the top
 * edge by its overlap ratio and rotated about the center by its angle. The cutouts are gathered
 * into one path, and that path is subtracted from the circle. An empty cutout list gives the plain
 * circle.
 */
package com.dravono.apps.core.ui.compose.components.multiperson

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.rotationMatrix
import kotlinx.collections.immutable.ImmutableList

class CutoutShape(private val cutouts: ImmutableList<Cutout>) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val operation = PathOperation.Difference
        val circle = Path().apply { addRoundRect(size.toRect().toCircle()) }

        val combined = Path().apply {
            val circleWidth = size.width
            val centerCircleX = circleWidth / 2.0f
            val centerCircleY = centerCircleX

            // Only the integer parts must match, so 100.4 by 100.9 passes; any other size throws
            // IllegalArgumentException. centerCircleY reuses the x center only because of this
            // rule.
            require(size.width.toInt() == size.height.toInt()) { "This shape has to be used only for square components" }

            cutouts.forEach { addOnFeatureCircle ->
                val cutoutWidth = circleWidth.toInt() * (addOnFeatureCircle.extraSizeRatio + 1.0f)
                val cutout = AndroidPath().apply {
                    // With overlapRatio 0.3 the top sits at -70, so a 120 px cutout reaches down
                    // to y 50; the horizontal offset of -10 centers it over the circle.
                    val verticalOffset = -circleWidth * (1.0f - addOnFeatureCircle.overlapRatio)
                    val horizontalOffset = (circleWidth - cutoutWidth) / 2

                    val cutoutRect = Offset(x = horizontalOffset, y = verticalOffset)
                    val cutoutSize = Size(cutoutWidth, cutoutWidth)
                    addRoundRect(Rect(cutoutRect, cutoutSize).toCircle())

                    // Rotates the cutout around the center of the circle.
                    val matrix = rotationMatrix(addOnFeatureCircle.rotationDegrees, centerCircleX, centerCircleY)
                    // Transforms the underlying android.graphics.Path, so the cutout is already
                    // rotated when it is added below.
                    internalPath.transform(matrix)
                }
                addPath(cutout)
            }
        }

        // Difference keeps only the parts of the circle that lie outside the cutouts.
        return Outline.Generic(Path.combine(operation, circle, combined))
    }
}
