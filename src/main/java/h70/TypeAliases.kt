package h70

// Each name below stands for the library class named on its right.

/** `kotlin.reflect.KClass`. */
typealias d_2<T> = kotlin.reflect.KClass<T>
