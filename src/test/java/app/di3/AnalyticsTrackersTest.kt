/*
 * Starts the stub server before each test and stops it after, sends two screens through the
 * tracker facade from TrackingModule, and reads what the server stored under matomoHits and
 * userpilotScreens. The local waitFor only polls with sleeps, because the conditions read nothing
 * but the server's store.
 */
package app.di3

import analytics.screens.CommunitiesListScreen
import analytics.screens.EventPeopleScreen
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.userpilot.Userpilot
import matomo.MatomoTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.startStubServer
import userpilot.UserPilotTracker

/**
 * Screen analytics through the app's tracker facade: a screen with a path goes to Matomo, a
 * titled one also to UserPilot, each to its stand-in host.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackersTest {
    private lateinit var server: StubServer
    private lateinit var base: String

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        base = server.settings.baseUrl
    }

    @After
    fun stop() = server.stop()

    /**
     * Polls every 20ms for up to 20 seconds and fails with "timed out"; unlike account.waitFor it
     * does not run the main looper.
     */
    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!what()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun screensGoToMatomoByPathAndToUserPilotByTitle() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // The 16 passed here is the value every hit is expected to carry as idsite.
        val matomo = ld0.f_2.b("$base/matomo.php", 16).a(ld0.b_2.e.a(application)).apply { k(120_000L) }
        val tracker = TrackingModule().createTrackerFacade(
            MatomoTracker(matomo),
            UserPilotTracker(Userpilot(application, "up-token", "$base/userpilot")),
        )

        // The people screen has both a path and a title; per the assertions, the communities
        // screen's hit goes to the root URL and sends no UserPilot screen.
        tracker.trackScreen(EventPeopleScreen(eventSlug = "food-expo-live", peopleViewId = "v-people"))
        tracker.trackScreen(CommunitiesListScreen)
        waitFor { server.store.list("matomoHits").size == 2 && server.store.list("userpilotScreens").isNotEmpty() }

        val hits = server.store.list("matomoHits")
        assertEquals(listOf("http://app/event/food-expo-live/people/v-people", "http://app/"), hits.map { it["url"] })
        assertEquals("Attendee list", hits[0]["action_name"])
        assertEquals(listOf("16", "16"), hits.map { it["idsite"] })
        assertEquals(listOf("1", null), hits.map { it["new_visit"] })
        // The pause gives a second UserPilot screen time to arrive if one were sent, so the
        // single-title check below means something.
        Thread.sleep(200)
        assertEquals(listOf("Attendee list"), server.store.list("userpilotScreens").map { it["title"] })
    }
}
