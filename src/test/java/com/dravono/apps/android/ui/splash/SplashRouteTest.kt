/*
 * Checks where the splash screen sends the user: to the welcome screen when no session is stored,
 * and to the main screen once a session is prepared. Each test builds the splash activity,
 * advances the main looper so its pending work runs, and reads the intent the splash started.
 */
package com.dravono.apps.android.ui.splash

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.generated.SessionSetup
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.startStubServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SplashRouteTest {

    @Before
    fun startFirebase() {
        // On a device Firebase's init provider does this at process start.
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    }

    /**
     * Returns the intent of the activity the splash started within 400 ms of looper time, after
     * asserting that the splash itself is finishing.
     */
    private fun routeFromSplash(): android.content.Intent {
        val c = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = c.get()
        // idleFor advances Robolectric's clock and runs the main-looper tasks that fall due within
        // that window.
        shadowOf(Looper.getMainLooper()).idleFor(400, TimeUnit.MILLISECONDS)
        assertTrue(splash.isFinishing)
        // Read before the activity is destroyed; if nothing was started this is null, and the
        // callers' component lookup yields null and fails their assertion.
        val next = shadowOf(splash).nextStartedActivity
        c.pause().stop().destroy()
        return next
    }

    @Test
    fun withoutStoredSessionSplashGoesToWelcome() {
        assertEquals(WelcomeActivity::class.java.name, routeFromSplash().component?.className)
    }

    @Test
    fun signedInUserGoesToMain() {
        // Prepares the session first, since routeFromSplash builds the splash only after this
        // call.
        SessionSetup.prepare(ApplicationProvider.getApplicationContext<Application>(), "alice@example.org:alice-secret")
        assertEquals(MainActivity::class.java.name, routeFromSplash().component?.className)
    }

    companion object {
        private lateinit var server: StubServer

        /** The app reads its server when it starts, before each test: the stand-in is up by then. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            val port = server.settings.port
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Clears the property before the server stops.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
