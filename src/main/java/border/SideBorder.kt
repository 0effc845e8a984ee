package border

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The side of a composable that [sideBorder] draws its line along. */
enum class BorderSide {
    Top,
    Bottom,
    Start,
    End,
}

/**
 * A line of [width] and [color] along one [side] of the composable, drawn behind its content
 * (written from its callers: the participant picker's bottom bar, the map's top bars).
 */
fun Modifier.sideBorder(width: Dp, color: Color, side: BorderSide): Modifier = drawBehind {
    val stroke = width.toPx()
    val half = stroke / 2
    when (side) {
        BorderSide.Top -> drawLine(color, Offset(0f, half), Offset(size.width, half), stroke)
        BorderSide.Bottom -> drawLine(color, Offset(0f, size.height - half), Offset(size.width, size.height - half), stroke)
        BorderSide.Start -> drawLine(color, Offset(half, 0f), Offset(half, size.height), stroke)
        BorderSide.End -> drawLine(color, Offset(size.width - half, 0f), Offset(size.width - half, size.height), stroke)
    }
}
