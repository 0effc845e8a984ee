package t90

// Each name below stands for the library class named on its right.

/** `kotlin.time.DurationUnit`. */
typealias f_2 = kotlin.time.DurationUnit
