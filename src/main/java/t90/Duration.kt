package t90

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Stands for `kotlin.time.Duration` called in its lowered form; `E` is `inWholeMicroseconds`. */
object c_2 {
    fun E(duration: Duration): Long = duration.inWholeMicroseconds
}

/** Stands for `kotlin.time.DurationKt`; `C` is `toDuration(unit)`. */
object e_2 {
    fun C(value: Double, unit: DurationUnit): Duration = value.toDuration(unit)

    fun C(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

    fun C(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
