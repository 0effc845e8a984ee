package io.refiner

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.refiner.shared.LibKoinContext
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.request.ShowFormRequest
import io.refiner.ui.RefinerSurveyActivity
import io.refiner.ui.RefinerSurveyFragment
import io.refiner.ui.RefinerSurveyViewModel
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The survey SDK against the stand-in survey API, from the app's own calls: the user is identified,
 * a form is asked for and opens on the survey screen, its answer reaches the server, and it is
 * not offered again unless forced.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the SDK is a process-wide singleton that the application's start
// initializes, so here it belongs to this class's application, not to another test's.
@Config(instrumentedPackages = ["io.refiner"])
class RefinerSurveyTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        System.setProperty("refiner.api.url", server.settings.baseUrl)
        Refiner.initialize(ApplicationProvider.getApplicationContext(), "REFINER_PROJECT_ID", false)
        // The application's start (RefinerInitializer) may have initialized the SDK before the
        // stand-in was up: its session is started again, against the stand-in.
        LibKoinContext.koinApp.koin.get<RefinerSurveyViewModel>().startSession()
    }

    @After
    fun stop() {
        System.clearProperty("refiner.api.url")
        server.stop()
    }

    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!what()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun formAskedForOpensOnTheSurveyScreenAndIsNotOfferedAgainOnceAnswered() {
        val app = LibKoinContext.koinApp.koin.get<Context>() as Application
        Refiner.identifyUser("u-alice")
        Refiner.addToResponse(mapOf("event_id" to "e-1"))
        Refiner.showForm("f-event-nps", true)

        var started: android.content.Intent? = null
        waitFor { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(RefinerSurveyActivity::class.java.name, started!!.component!!.className)
        assertTrue(started!!.getStringExtra(RefinerSurveyFragment.COMPONENT_DATA)!!.contains("\"uuid\":\"f-event-nps\""))
        assertEquals("{\"event_id\":\"e-1\"}", started!!.getStringExtra("CONTEXTUAL_DATA"))
        waitFor { server.store.list("surveyContacts").any { it["userId"] == "u-alice" } }

        LibKoinContext.koinApp.koin.get<RefinerSurveyViewModel>().submitForm(mapOf("nps" to 9), null, "f-event-nps")
        waitFor { server.store.list("surveyResponses").isNotEmpty() }
        val response = server.store.list("surveyResponses").single()
        assertEquals("u-alice", response["contact"])
        assertEquals(mapOf("nps" to 9L, "event_id" to "e-1"), response["data"])

        val again = runBlocking {
            RefinerModel().showForm(ShowFormRequest(formUuid = "f-event-nps", platform = "android", osVersion = "15", sdkVersion = "1.7.3", statusBarHeight = 24)).last()
        }
        assertNull(again.data!!.componentData)
        assertEquals("Form already answered", again.data!!.message)
    }

    @Test
    fun unknownFormComesBackAsTheServersClientError() {
        val state = runBlocking {
            RefinerModel().showForm(ShowFormRequest(formUuid = "f-missing", platform = "android", osVersion = "15", sdkVersion = "1.7.3", statusBarHeight = 24)).last()
        }
        assertNull(state.data!!.componentData)
        assertTrue(state.data!!.message!!.startsWith("Client error: 404"))
    }
}
