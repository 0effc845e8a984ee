package tracking

import analytics.screens.EventPeopleScreen
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config2.Config
import app.generated.graphBindings
import app.schedulers.SchedulerProvider
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import matomoevents.MatomoScreenTracker
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Settings
import stubserver.StubServer
import tracking2.TrackingModule
import java.io.File
import java.net.ServerSocket

/**
 * Usage tracking from the app's tracker to the stand-in tracking host: events are stored in the
 * tracking database and uploaded (then deleted) once a fourth one comes in; when the upload fails
 * they stay stored and go out with the next flush. The app's own tracker and Matomo go to the server
 * setting's host.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingUploadTest {
    private lateinit var server: StubServer
    private lateinit var tracker: EventTracker
    private lateinit var buffer: TrackingEventBuffer

    @Before
    fun start() {
        val port = settings.port
        server = StubServer(settings).start()
        val config = Config(
            applicationId = "com.dravono.apps", universalLinkHost = "127.0.0.1:$port", apiBaseUrl = "http://127.0.0.1:$port",
            apiSubscriptionUrl = "ws://127.0.0.1:$port/subscriptions", chatApiUrl = "http://127.0.0.1:$port/chat/graphql",
            chatSubscriptionsUrl = "ws://127.0.0.1:$port/chat/subscriptions", trackingApiUrl = "http://127.0.0.1:$port/",
            imageApiHost = "127.0.0.1:$port", versionName = "1.0", internalDeeplinkScheme = "dravono", appSlug = "exampleapp",
        )
        val schedulers = SchedulerProvider(Schedulers.single(), Schedulers.trampoline(), Schedulers.computation(), Schedulers.single())
        buffer = TrackingModule().createTrackingRepository(ApplicationProvider.getApplicationContext<Context>(), OkHttpClient(), schedulers, config)
        buffer.clearEvents()
        // cleared on the single io thread: waited for, so that it can't delete an event the test stores next
        Completable.complete().subscribeOn(Schedulers.single()).blockingAwait()
        tracker = EventTracker(buffer, Gson())
    }

    @After
    fun stop() = server.stop()

    companion object {
        private val settings = Settings(ServerSocket(0).use { it.localPort }, File("stubs/server/data/store.json"), File("stubs/server/schema"), 3600)

        /** The app's own graph talks to the stand-in: the setting is there before the application starts. */
        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheStandIn() {
            System.setProperty("dravono.server", settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun clearTheSetting() {
            System.clearProperty("dravono.server")
        }
    }

    /** Waits long enough for the buffer's own upload too, 10 s after the latest event, on a busy machine. */
    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 40_000
        while (!what()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun fourthEventUploadsTheStoredOnesWhichAreThenGone() {
        tracker.trackEventShow("e-1")
        tracker.trackSponsorOpen("e-1", "s-1")
        tracker.trackRecommendedProductShow("e-1", "p-1", listOf("p-2"))
        Thread.sleep(300)
        assertEquals(0, server.store.list("trackedEvents").size)

        tracker.trackCommunityShow("c-1")
        waitFor { server.store.list("trackedEvents").size == 4 }
        val uploaded = server.store.list("trackedEvents")
        assertEquals(listOf("event_show", "sponsor_open", "recommended_product_show", "community_show"), uploaded.map { it["event"] })
        assertEquals(listOf("p-2"), uploaded[2]["other_product_ids"])
        assertEquals(true, uploaded.all { (it["delta_time"] as String).endsWith("ms") })

        Thread.sleep(500)
        tracker.flush()
        Thread.sleep(500)
        assertEquals(4, server.store.list("trackedEvents").size)
    }

    @Test
    fun eventsOfAFailedUploadGoOutWithTheNextFlush() {
        server.stop()
        repeat(4) { tracker.trackEventShow("e-$it") }
        Thread.sleep(500)
        server = StubServer(settings).start()
        // a flush while the failed upload still runs is skipped: flushed until they are sent
        waitFor { tracker.flush(); server.store.list("trackedEvents").size == 4 }
        assertEquals(listOf("e-0", "e-1", "e-2", "e-3"), server.store.list("trackedEvents").map { it["event_id"] })
    }

    @Test
    fun theAppsTrackerMatomoAndUserPilotReachTheServerSetting() {
        val graph = ApplicationProvider.getApplicationContext<Application>().graphBindings()
        graph.eventTracker.trackEventShow("e-app")
        // stored in the background: a flush before it is stored finds nothing (and stops the buffer's timer), so flushed until it is sent
        waitFor { graph.eventTracker.flush(); server.store.list("trackedEvents").any { it["event_id"] == "e-app" } }
        graph.matomoTracker.trackScreen(object : MatomoScreenTracker { override val path = "/event/food/people" })
        waitFor { server.store.list("matomoHits").isNotEmpty() }
        assertEquals("16", server.store.list("matomoHits").single()["idsite"])
        graph.userPilotTracker.trackScreen(EventPeopleScreen(eventSlug = "food-expo-live", peopleViewId = "v-people"))
        waitFor { server.store.list("userpilotScreens").any { it["title"] == "Attendee list" } }
    }
}
