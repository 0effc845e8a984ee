package je0

import timber.log.Timber as RealTimber

/**
 * Stands for `timber.log.Timber`; its companion `a` is `Timber.Forest`: `a` is `d(message)`,
 * `c` is `e(message)`, `d` is `e(throwable)`, `e` is `e(throwable, message)`, `h` is `i(message)`.
 */
class a_2 private constructor() {
    companion object a {
        fun a(message: String?, vararg args: Any?) = RealTimber.d(message, *args)

        fun c(message: String?, vararg args: Any?) = RealTimber.e(message, *args)

        fun d(t: Throwable?) = RealTimber.e(t)

        fun e(t: Throwable?, message: String?, vararg args: Any?) = RealTimber.e(t, message, *args)

        fun h(message: String?, vararg args: Any?) = RealTimber.i(message, *args)
    }
}

/** Stands for `timber.log.Timber` under its readable name in this package. */
typealias Timber = a_2
