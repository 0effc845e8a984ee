package tracking

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.generated.graphBindings
import matomoevents.MatomoScreenTracker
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
import java.io.File
import java.net.ServerSocket

/**
 * Usage tracking from the app's tracker (the application's graph, its servers set to the stand-in)
 * to the stand-in tracking host: events are stored in the tracking database and uploaded (then
 * deleted) once a fourth one comes in; when the upload fails they stay stored and go out with the
 * next flush. Matomo's hits go to the same host.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingUploadTest {
    private lateinit var server: StubServer
    private lateinit var tracker: EventTracker

    @Before
    fun start() {
        server = StubServer(settings).start()
        val graph = ApplicationProvider.getApplicationContext<Application>().graphBindings()
        graph.trackingEventBuffer.clearEvents()
        tracker = graph.eventTracker
    }

    @After
    fun stop() = server.stop()

    companion object {
        private val settings = Settings(ServerSocket(0).use { it.localPort }, File("stubs/server/data/store.json"), File("stubs/server/schema"), 3600)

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

    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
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
    fun matomoHitsGoToTheServerSetting() {
        val graph = ApplicationProvider.getApplicationContext<Application>().graphBindings()
        graph.matomoTracker.trackScreen(object : MatomoScreenTracker { override val path = "/event/food/people" })
        waitFor { server.store.list("matomoHits").isNotEmpty() }
        assertEquals("16", server.store.list("matomoHits").single()["idsite"])
    }

    @Test
    fun eventsOfAFailedUploadGoOutWithTheNextFlush() {
        server.stop()
        repeat(4) { tracker.trackEventShow("e-$it") }
        Thread.sleep(500)
        server = StubServer(settings).start()
        tracker.flush()
        waitFor { server.store.list("trackedEvents").size == 4 }
        assertEquals(listOf("e-0", "e-1", "e-2", "e-3"), server.store.list("trackedEvents").map { it["event_id"] })
    }
}
