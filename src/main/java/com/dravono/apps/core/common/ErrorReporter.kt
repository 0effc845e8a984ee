/*
 * Each report goes both to the Timber log and to Sentry, as an exception or a message. setUserId
 * attaches the given user id to later Sentry events.
 */
package com.dravono.apps.core.common

import io.sentry.Sentry
import timber.log.Timber

/**
 * Sends non-fatal errors to Sentry and the log.
 */
object ErrorReporter {
    fun report(throwable: Throwable) {
        Timber.e(throwable)
        Sentry.captureException(throwable)
    }

    fun report(message: String) {
        Timber.e(message)
        Sentry.captureMessage(message)
    }

    fun setUserId(userId: String) {
        Sentry.setUser(io.sentry.protocol.User().apply { id = userId })
    }
}
