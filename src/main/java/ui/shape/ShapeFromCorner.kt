package ui.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/**
 * Written from its caller (the floor plan's exhibitor header): a shape with the same rounded corner
 * of [corner] on all four sides (Compose's `RoundedCornerShape`).
 */
fun shapeFromCorner(corner: Dp): RoundedCornerShape = RoundedCornerShape(corner)
