/*
 * Provides a helper that always throws IllegalStateException with the given message and never
 * returns.
 */
package app.failfast

import java.util.concurrent.ConcurrentHashMap

private val cache = ConcurrentHashMap<Function0<*>, Any>()

fun fail(message: String = "should not be called"): Nothing {
    error(message)
}
