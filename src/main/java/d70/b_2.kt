package d70

import kotlin.math.roundToInt

/** Stands for the stdlib's `kotlin.math.MathKt`; `d` is `roundToInt()`. */
object b_2 {
    fun d(value: Double): Int = value.roundToInt()
}
