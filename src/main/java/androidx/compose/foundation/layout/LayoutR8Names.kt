package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// R8 names of Compose's layout functions whose compiled names carry value-class suffixes:
// each object below stands for the file facade named beside it.

/** `SizeKt`: `h` is `fillMaxWidth` with defaults (fraction, mask, marker), `i` is `height`. */
object y3_2 {
    fun h(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

    fun i(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    /** `fillMaxSize` with its defaults (the offline scan's missing page). */
    fun f(modifier: Modifier): Modifier = modifier.fillMaxSize()
}

/** `PaddingKt`: `r` is `padding(start, top, end, bottom)` with defaults (mask, marker), the sizes in dp. */
object d3_2 {
    fun r(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}
