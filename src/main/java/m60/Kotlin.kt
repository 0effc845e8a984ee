package m60

// Each name below stands for the kotlin stdlib class named on its right.

/**
 * `kotlin.KotlinNothingValueException` (internal to the stdlib), thrown after a call that returns
 * `Nothing`, so it is never reached.
 */
class k_2 : RuntimeException()
