/*
 * Shows the badge sheet over a GraphHostActivity and waits for the attendee's details to arrive
 * from the stub server. The server starts once for the class, and its base URL is put in the
 * "dravono.server" property before any test builds the activity. It is cleared and stopped after
 * the last test. The test initialises Firebase if needed and prepares the session before the
 * activity is built. It then shows BadgeDialogFragment with one badge whose preview address points
 * at that server and reads the name and organization views.
 */
package com.dravono.apps.feature.community.badge

import account.waitFor
import android.widget.TextView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Show my badge: the badge sheet, injected through the app's graph, shows the signed-in
 * attendee's name and organization at the event from the server.
 */
@RunWith(RobolectricTestRunner::class)
class BadgeScreenTest {

    @Test
    fun theSheetShowsTheAttendeesNameAndOrganization() {
        val app = RuntimeEnvironment.getApplication()
        // Initialises the default FirebaseApp only when none exists, since initialising it a
        // second time in the same process throws.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        try {
            val badge = BadgeViewData("BADGE-ALICE-FOOD", "${server.settings.baseUrl}/badges/e-food-live/ep-alice-food/preview.png", "Attendee")
            val sheet = BadgeDialogFragment.newInstance("e-food-live", "v-live-badge", "My badge", listOf(badge))
            sheet.show(controller.get().supportFragmentManager, null)
            // Commits the show transaction now, so requireView returns the sheet's view on the
            // next line.
            controller.get().supportFragmentManager.executePendingTransactions()

            val name = sheet.requireView().findViewById<TextView>(com.dravono.apps.R.id.name_text_view)
            // The name is filled asynchronously from the server's answer, so the test polls for it
            // before reading the organization.
            waitFor { name.text == "Alice Martin" }
            assertEquals("Northwind", sheet.requireView().findViewById<TextView>(com.dravono.apps.R.id.organization_text_view).text)
        } finally {
            // Tears the activity down even when an assertion above fails.
            controller.pause().stop().destroy()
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
            // Cleared before stopping the server, so no later class sees an address that no longer
            // answers.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
