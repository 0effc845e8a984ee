/*
 * Checks what the app's generated graph bindings hand to the support chat. One stub server serves
 * the whole class, and "dravono.server" points at it. Each test first makes sure a Firebase app
 * exists. The first test prepares a signed-in session and reads the user arguments for event
 * "e-food-live". The second formats a case title from string resources.
 */
package com.dravono.intercom

import app.generated.SessionSetup
import app.generated.graphBindings
import com.dravono.apps.core.ui.base.R
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.startStubServer
import support.request.SupportCase

/**
 * The support chat opened at an event: the app hands it the event's details as the server gives
 * them (Bob at the online food fair: its organizer's support email, the online support desk open
 * now, and the exhibitor he belongs to there).
 */
@RunWith(RobolectricTestRunner::class)
class IntercomUserArgumentsTest {

    @Test
    fun theSupportChatIsGivenTheEventsDetails() {
        val app = RuntimeEnvironment.getApplication()
        // initializeApp throws IllegalStateException if the default app already exists, so it only
        // runs when none does.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Prepares the session from the credential string before the provider is used, so the
        // arguments come from this user's event data.
        SessionSetup.prepare(app, "bob@example.org:bob-secret")

        // getUserArguments suspends, so runBlocking waits for it on the test thread; null is
        // passed as its second argument.
        val arguments = runBlocking { app.graphBindings().intercomUserArgumentsProvider.getUserArguments("e-food-live", null) }

        // The whole map is the failure message, so a wrong value prints every argument the
        // provider returned.
        assertEquals(arguments.toString(), "support@foodexpo.example", arguments["organizer_email_support"])
        assertEquals(arguments.toString(), "true", arguments["online_support_available"])
        assertEquals(arguments.toString(), "x-contoso", arguments["bravano_id"])
    }

    @Test
    fun theSupportChatsTitleNamesASubjectAsTheSubject() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)

        val title = app.graphBindings().caseTitleFormatter.formatTitle(SupportCase.SupportCaseSubject("Lost badge"))

        // Expected layout: headline, " - ", the subject label, ": ", then the subject text.
        assertEquals("${app.getString(R.string.project_table_headline)} - ${app.getString(R.string.subject)}: Lost badge", title)
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            // Set before any test runs, so every graph built in the tests talks to this server.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // The property is cleared before the server stops.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
