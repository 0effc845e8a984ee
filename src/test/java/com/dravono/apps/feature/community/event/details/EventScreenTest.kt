/*
 * Shows EventFragment inside GraphHostActivity under Robolectric, with one stub server shared by
 * both tests. startServer points dravono.server at it before any test, and stopServer clears the
 * property and stops it after all. Each test initializes Firebase if needed, prepares a signed-in
 * session and calls composeFramesFromThisTest. It then adds the fragment with only an eventId
 * argument and waits until Compose text shows the event's name. The second test then hands the
 * fragment a universal link and checks which activity it started.
 */
package com.dravono.apps.feature.community.event.details

import account.composeFramesFromThisTest
import account.composeTexts
import account.waitFor
import android.view.View
import androidx.core.os.bundleOf
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.generated.graphBindings
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The event home on screen: the fragment injected through the app's graph, its view model from
 * the graph's factory, opened for Alice's event by its id alone, shows the event's name in its toolbar
 * once loaded.
 */
@RunWith(RobolectricTestRunner::class)
class EventScreenTest {

    @Test
    fun theEventHomeShowsTheEventsName() {
        val app = RuntimeEnvironment.getApplication()
        // Initializes only when no Firebase app exists yet, since creating the default app a
        // second time throws.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = EventFragment().apply { arguments = bundleOf("eventId" to "e-food-live") }
        // commitNow runs the transaction at once, so requireView works on the following lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        waitFor { composeTexts(fragment.requireView()).any { "Food Expo Online" in it } }
        // The swipe-refresh container must be visible once the name shows.
        assertTrue(fragment.requireView().findViewById<View>(com.dravono.apps.R.id.swipe_refresh).visibility == View.VISIBLE)
        // Runs the activity through pause, stop and destroy so it does not outlive the test.
        activityController.pause().stop().destroy()
    }

    /** A universal link to one of the event's sessions, handed to the event home, opens that session's page. */
    @Test
    fun aSessionLinkOpensTheSessionsPage() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val fragment = EventFragment().apply { arguments = bundleOf("eventId" to "e-food-live") }
        activityController.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { composeTexts(fragment.requireView()).any { "Food Expo Online" in it } }

        // Uses the configured universal-link host, so the link matches the host the app accepts.
        val host = app.graphBindings().config.universalLinkHost
        // handleUniversalLink returns whether it took the link; true is required here.
        assertTrue(fragment.handleUniversalLink("https://$host/event/food-expo-live/planning/p-opening"))
        // nextStartedActivity removes and returns the latest start request recorded on the
        // activity's shadow.
        val next = shadowOf(activityController.get()).nextStartedActivity
        assertEquals(ProgramCarouselActivity::class.java.name, next.component?.className)
        activityController.pause().stop().destroy()
    }

    companion object {
        /**
         * One server for the whole class, started before the first test and stopped after the
         * last.
         */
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
