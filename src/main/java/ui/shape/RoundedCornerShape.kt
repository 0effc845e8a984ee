package ui.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/** Compose's `RoundedCornerShape`, the shape [RoundedCornerShapes] builds. */
typealias RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Written from its caller ([RoundedCornerShapes]): Compose's rounded shape over the tree's own
 * [CornerSize]s, each corner's radius the one its size computes for the shape's size and density.
 */
fun RoundedCornerShape(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize): RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(topStart.toCompose(), topEnd.toCompose(), bottomEnd.toCompose(), bottomStart.toCompose())

private fun CornerSize.toCompose() = object : androidx.compose.foundation.shape.CornerSize {
    override fun toPx(shapeSize: Size, density: Density): Float = computeCornerRadius(shapeSize.packedValue, density)

    override fun toString(): String = this@toCompose.toString()
}
