package m60

// Each name below stands for the kotlin stdlib class named on its right.

/** `kotlin.NoWhenBranchMatchedException`, thrown with a message. */
typealias d0_2 = kotlin.NoWhenBranchMatchedException

/**
 * `kotlin.KotlinNothingValueException` (internal to the stdlib), thrown after a call that returns
 * `Nothing`, so it is never reached.
 */
class k_2 : RuntimeException()

/** `kotlin.Unit`; `a` is its instance. */
object o0_2 {
    @JvmField
    val a: Unit = Unit
}

/** `kotlin.NotImplementedError`. */
typealias u_2 = kotlin.NotImplementedError
