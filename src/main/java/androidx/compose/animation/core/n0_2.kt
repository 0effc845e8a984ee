package androidx.compose.animation.core

/**
 * Stands for Compose's `EasingKt` file facade (its R8 name); `m()` reads the easing the shimmer
 * animation runs with, `LinearEasing`.
 */
object n0_2 {
    fun m(): Easing = LinearEasing
}
