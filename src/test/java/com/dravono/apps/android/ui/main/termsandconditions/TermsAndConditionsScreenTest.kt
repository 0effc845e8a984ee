/*
 * Runs the terms flow against a stub server. The main activity, opened with a prepared session,
 * must start the terms activity, and that started intent is replayed into a new terms activity.
 * There the test checks the disabled accept button, the link labels and the privacy link's host.
 * Accepting becomes possible once both switches are set, and it must finish the screen and leave a
 * last-synced time in the user repository. The companion starts the server once per class and
 * publishes its URL as a system property.
 */
package com.dravono.apps.android.ui.main.termsandconditions

import account.waitFor
import android.app.Application
import android.net.Uri
import android.widget.CompoundButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.generated.graphBindings
import app.generated.SessionSetup
import com.dravono.apps.R
import com.dravono.apps.android.ui.main.MainActivity
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * Bob, signed in without having agreed to the terms, is sent from the main screen to the terms
 * screen, whose switches are labelled and whose privacy link opens the web host's privacy page; accepting
 * is possible once both boxes are ticked, and the agreement is kept at the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TermsAndConditionsScreenTest {

    @Test
    fun aUserWithoutAgreementAcceptsTheTermsFromTheMainScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Initialises Firebase only when no app exists yet, so repeated runs in one process don't
        // initialise it twice.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Stores a signed-in session before the main activity starts.
        SessionSetup.prepare(app, "bob@example.org:bob-secret")
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup()
        // Polls until the terms activity has been started. Peeking leaves the intent queued so the
        // next line can take it.
        waitFor { shadowOf(main.get()).peekNextStartedActivity()?.component?.className == TermsAndConditionsActivity::class.java.name }
        val intent = shadowOf(main.get()).nextStartedActivity
        // The main activity is torn down before the terms screen is built from its intent.
        main.pause().stop().destroy()

        val terms = Robolectric.buildActivity(TermsAndConditionsActivity::class.java, intent).setup()
        try {
            val accept = terms.get().findViewById<android.view.View>(R.id.accept_button)
            assertFalse(accept.isEnabled)
            assertEquals(listOf("Terms of use", "Privacy policy"), listOf(R.id.terms_of_use_link, R.id.privacy_policy_link).map { terms.get().findViewById<TextView>(it).text.toString() })
            terms.get().findViewById<TextView>(R.id.privacy_policy_link).performClick()
            // Only the scheme and host of the "url" extra are compared, not the path.
            val page = Uri.parse(shadowOf(terms.get()).nextStartedActivity.getStringExtra("url"))
            assertEquals("https://sampleevent.app.eventapp.example", "${page.scheme}://${page.host}")
            terms.get().findViewById<CompoundButton>(R.id.privacy_policy_check_box).isChecked = true
            terms.get().findViewById<CompoundButton>(R.id.terms_of_use_check_box).isChecked = true
            // Enabling may lag behind the switch changes, hence the polling.
            waitFor { accept.isEnabled }
            accept.performClick()
            waitFor { terms.get().isFinishing }
        } finally {
            // The terms activity is torn down even when an assertion above fails.
            terms.pause().stop().destroy()
        }
        // A non-null last-synced time shows the user repository recorded a sync after accepting.
        assertNotNull(runBlocking { app.graphBindings().userRepositoryImpl.getLastSyncedAt() })
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            // Publishes the stub server's base URL under dravono.server before any test builds an
            // activity.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // The property is cleared first, so it never points at a stopped server.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
