/*
 * These are thin wrappers over Timber: log goes out at debug level, i at info level, and both
 * error overloads at error level.
 */
package logging

import timber.log.Timber

/**
 * The app's log, on Timber.
 */
object Logger {
    fun log(message: String) {
        Timber.d(message)
    }

    fun i(message: String) {
        Timber.i(message)
    }

    fun error(throwable: Throwable, message: String? = null) {
        Timber.e(throwable, message)
    }

    fun error(message: String) {
        Timber.e(message)
    }
}
