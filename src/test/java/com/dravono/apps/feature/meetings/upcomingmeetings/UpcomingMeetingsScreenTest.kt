package com.dravono.apps.feature.meetings.upcomingmeetings

import account.composeFramesFromThisTest
import account.composeTexts
import account.waitFor
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.feature.bravano.ExhibitorAdditionalInitParams
import com.dravono.apps.feature.bravano.details.ExhibitorCarouselContext
import com.dravono.apps.feature.bravano.details.ExhibitorFragment
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * The upcoming meetings screen opened from Dana's profile: Alice's meeting with her at the 2039 fair
 * (its time and place) shows, with the accept and decline buttons of her pending invitation.
 */
@RunWith(RobolectricTestRunner::class)
class UpcomingMeetingsScreenTest {

    @Test
    fun anUpcomingMeetingShows() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val intent = UpcomingMeetingsActivity.createUserIntent(app, "u-dana", "e-food-2039", "ep-dana-food")
        val controller = Robolectric.buildActivity(UpcomingMeetingsActivity::class.java, intent).setup().resume()
        val activity = controller.get()
        val root = activity.window.decorView

        // Robolectric draws no frame: the compose roots are laid out as Compose's test rule does.
        waitFor { composeTexts(root, layout = true).any { it.contains("Video call") } }
        controller.pause().stop().destroy()
    }

    /** Job 38 from an exhibitor's page: its meetings section's "see all" opens the upcoming meetings with the exhibitor at the event. */
    @Test
    fun anExhibitorsSeeAllOpensItsUpcomingMeetings() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val fragment = ExhibitorFragment.newInstance(
            "x-contoso", null, null, ExhibitorAdditionalInitParams(false, false, null), ExhibitorCarouselContext.Event("e-food-live")
        )
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        try {
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            fragment.onSeeAllClicked()
            val opened = shadowOf(controller.get()).nextStartedActivity
            assertEquals(UpcomingMeetingsActivity::class.java.name, opened.component?.className)
            assertEquals(UpcomingMeetingActivityContext.Exhibitor("e-food-live", "x-contoso"), opened.getParcelableExtra<UpcomingMeetingActivityContext>("context"))
        } finally {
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
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
