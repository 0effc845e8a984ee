package math

import kotlin.math.roundToInt

/**
 * Rounding of the player SDK's figures, e.g. a cached percentage shown as a whole number.
 */
object RoundingUtils {
    /**
     * The nearest whole number, halves rounded up: 24.5 gives 25.
     */
    fun round(value: Double): Int = value.roundToInt()
}
