package app.generated

import android.app.Application
import android.os.Looper
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Stores a session in the app before its launcher starts, through the app's own session store:
 * `guest` enters guest mode; `key:secret` signs in with a login secret against the app's server
 * (`dravono.server` points it at the stand-in) and stores the tokens and the signed-in user.
 */
object SessionSetup {

    @JvmStatic
    fun prepare(app: Application, setting: String) {
        val sessionStore = ((app as GeneratedComponentManager<*>).generatedComponent() as ApplicationGraph).bindings.accessRepository
        if (setting == "guest") {
            sessionStore.clearSession()
            return
        }
        val key = setting.substringBefore(':')
        val secret = setting.substringAfter(':')
        // Signed in on a worker thread while the paused main looper runs what the sign-in posts to it.
        val finished = AtomicBoolean(false)
        val failure = AtomicReference<Throwable?>()
        Thread {
            try {
                sessionStore.loginWithCredentials(key, secret).blockingAwait()
            } catch (e: Throwable) {
                failure.set(e)
            } finally {
                finished.set(true)
            }
        }.start()
        while (!finished.get()) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        }
        failure.get()?.let { throw IllegalStateException("signing in as $key failed", it) }
    }
}
