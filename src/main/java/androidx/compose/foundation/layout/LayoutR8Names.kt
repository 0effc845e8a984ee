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

/** `E`: the session bookmark button's width, the button's own (`wrapContentWidth`). */
fun Modifier.E(): Modifier = wrapContentWidth()

/** `WindowInsetsPaddingKt.d`: `Modifier.windowInsetsPadding(insets)`. */
fun Modifier.d(insets: WindowInsets): Modifier = windowInsetsPadding(insets)

/** `WindowInsets_androidKt.g`: the safe drawing insets (`WindowInsets.safeDrawing`). */
@androidx.compose.runtime.Composable
fun WindowInsets.Companion.g(): WindowInsets = safeDrawing

/** `SizeKt.h` with its defaults: `Modifier.fillMaxWidth()`, as the conversations list's empty view calls it. */
fun Modifier.h(): Modifier = fillMaxWidth()

/** `t` is `size`: a square of the given size (the custom field dropdown menu's check mark). */
fun Modifier.t(size: Dp): Modifier = this.size(size)

/** `WindowInsets_androidKt.g` read as a property: the safe drawing insets (`WindowInsets.safeDrawing`). */
val WindowInsets.Companion.g: WindowInsets
    @androidx.compose.runtime.Composable get() = safeDrawing

/** `WindowInsetsSides.f`: its `Horizontal`. */
val WindowInsetsSides.Companion.f: WindowInsetsSides get() = WindowInsetsSides.Horizontal
