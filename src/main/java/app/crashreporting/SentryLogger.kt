/*
 * Forwards Logger2 calls to the static Sentry API. Properties become tags on the current scope,
 * the user id sets the scope's user, and messages and throwables are each captured as separate
 * events.
 */
package app.crashreporting

import app.logging2.Logger2
import io.sentry.Sentry
import io.sentry.protocol.User
import io.sentry.IScope

class SentryLogger : Logger2 {
    override fun setProperty(key: String, value: String) {
        Sentry.configureScope { scope: IScope ->
            setScopeTag(key, value, scope)
        }
    }

    override fun setUserId(userId: String) {
        // A fresh User carries only the id, replacing any earlier user data.
        val user = User()
        user.id = userId

        Sentry.setUser(user)
    }

    override fun logMessage(message: String) {
        Sentry.captureMessage(message)
    }

    override fun logThrowable(throwable: Throwable) {
        Sentry.captureException(throwable)
    }

    private fun setScopeTag(key: String, value: String, scope: IScope) {
        scope.setTag(key, value)
    }
}
