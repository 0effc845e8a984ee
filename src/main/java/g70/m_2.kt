package g70

/** Stands for `kotlin.ranges.RangesKt`: `d` is `coerceAtLeast(Float)`, `k` is `coerceAtMost(Long)`. */
object m_2 {
    fun d(value: Float, minimumValue: Float): Float = value.coerceAtLeast(minimumValue)

    fun k(value: Long, maximumValue: Long): Long = value.coerceAtMost(maximumValue)
}
