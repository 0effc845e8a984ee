package com.dravono.apps.feature.login.welcome

import account.waitFor
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Job 6: the welcome screen, injected by the graph, offers guest mode once the server suggests
 * events; sign-in opens the login web view, guest mode the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WelcomeScreenTest {

    @Test
    fun suggestedEventsOfferGuestModeBesideSignIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val c = Robolectric.buildActivity(WelcomeActivity::class.java, WelcomeActivity.createIntent(app)).setup()
        try {
            val guest = c.get().findViewById<View>(R.id.guest_button)
            waitFor { guest.visibility == View.VISIBLE }
            c.get().findViewById<View>(R.id.sign_in_button).performClick()
            assertEquals(LoginWebViewActivity::class.java.name, shadowOf(c.get()).nextStartedActivity.component?.className)
            guest.performClick()
            assertEquals(MainActivity::class.java.name, shadowOf(c.get()).nextStartedActivity.component?.className)
        } finally {
            c.pause().stop().destroy()
        }
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
