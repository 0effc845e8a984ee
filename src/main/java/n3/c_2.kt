package n3

import androidx.compose.ui.util.lerp

/** Stands for `androidx.compose.ui.util.MathHelpersKt`; `b` is `lerp(start, stop, fraction)`. */
object c_2 {
    fun b(start: Float, stop: Float, fraction: Float): Float = lerp(start, stop, fraction)
}
