/*
 * Sends Logger2 properties, user id, messages and throwables to Firebase Crashlytics.
 */
package app.crashreporting

import app.logging2.Logger2
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogger(private val crashlytics: FirebaseCrashlytics) : Logger2 {
    override fun setProperty(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    override fun setUserId(userId: String) {
        crashlytics.setUserId(userId)
        // The id is also mirrored as a custom key, so it shows among the report's key values.
        crashlytics.setCustomKey("user_id", userId)
    }

    override fun logMessage(message: String) {
        crashlytics.log(message)
    }

    override fun logThrowable(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    private companion object
}
