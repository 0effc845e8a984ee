package io.refiner

import account.allNodes
import account.composeFramesFromThisTest
import account.composeNodes
import account.waitFor
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.core.view.allViews
import androidx.test.core.app.ApplicationProvider
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.generated.graphBindings
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.community.event.details.EventFragment
import com.google.firebase.FirebaseApp
import io.refiner.shared.LibKoinContext
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.request.ShowFormRequest
import io.refiner.ui.RefinerSurveyActivity
import io.refiner.ui.RefinerSurveyFragment
import io.refiner.ui.RefinerSurveyJavaScriptInterface
import io.refiner.ui.RefinerSurveyViewModel
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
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
    @Before
    fun start() {
        Refiner.initialize(ApplicationProvider.getApplicationContext(), "REFINER_PROJECT_ID", false)
        // The application's start (RefinerInitializer) may have initialized the SDK before the
        // stand-in was up: its session is started again, against the stand-in.
        LibKoinContext.koinApp.koin.get<RefinerSurveyViewModel>().startSession()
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

    /**
     * From the event home, as the app joins it: after a fourth launch the home asks for the general
     * survey; happy to help opens its form on the survey screen; the answer the page gives reaches the
     * server with the event, and the survey counts as answered (never offered again).
     */
    @Test
    // A sandbox of its own too (the SDK starts once a sandbox, on the application it is started with):
    // the app's survey package, named as well, makes it another sandbox than the class's.
    @Config(instrumentedPackages = ["com.dravono.apps.feature.community.event.details.feedback"])
    fun theEventHomeAsksForTheSurveyAndItsAnswerReachesTheServer() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // Four launches, each counted by SplashActivity as it starts.
        repeat(4) { app.graphBindings().feedbackShownCounter.incrementShownCount() }
        composeFramesFromThisTest()
        val host = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val home = EventFragment().apply { arguments = bundleOf("eventId" to "e-food-live") }
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()

        // The prompt is a bottom sheet: its own window, beside the activity's.
        val windows = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        val happyToHelp = app.getString(ResourceIds.happyToHelp)
        fun button() = windows.flatMap { composeNodes(it, layout = true) }
            .firstOrNull { SemanticsActions.OnClick in it.config && allNodes(it).any { n -> text(n) == happyToHelp } }
        waitFor { button() != null }
        button()!!.config[SemanticsActions.OnClick].action!!()

        var started: android.content.Intent? = null
        waitFor { started = shadowOf(app).nextStartedActivity; started != null }
        val survey = Robolectric.buildActivity(RefinerSurveyActivity::class.java, started).setup()
        val page = survey.get().supportFragmentManager.fragments.filterIsInstance<RefinerSurveyFragment>().single()
        val webView = (page.dialog!!.window!!.decorView as ViewGroup).allViews.filterIsInstance<WebView>().single()
        val js = shadowOf(webView).getJavascriptInterface("Android") as RefinerSurveyJavaScriptInterface
        js.postMessage("""{"name":"addToQueue","queueThis":["triggerSubmitForm","$GENERAL_FORM",{"nps":10},{}]}""")

        waitFor { server.store.list("surveyResponses").isNotEmpty() }
        val response = server.store.list("surveyResponses").single()
        assertEquals("u-alice", response["contact"])
        assertEquals(mapOf("nps" to 10L, "event_id" to "e-food-live", "platform" to "android"), response["data"])
        waitFor { app.graphBindings().feedbackFormPreferences.isGeneralResponded() }
        assertNull(app.graphBindings().feedbackEligibilityChecker.getSurveyToShow())
        survey.pause().stop().destroy()
        host.pause().stop().destroy()
    }

    @Test
    fun unknownFormComesBackAsTheServersClientError() {
        val state = runBlocking {
            RefinerModel().showForm(ShowFormRequest(formUuid = "f-missing", platform = "android", osVersion = "15", sdkVersion = "1.7.3", statusBarHeight = 24)).last()
        }
        assertNull(state.data!!.componentData)
        assertTrue(state.data!!.message!!.startsWith("Client error: 404"))
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    companion object {
        /** The app's general survey (FeedbackFormSubmitter), a form of the stand-in's data. */
        const val GENERAL_FORM = "d8ff38e0-c897-11ed-901c-97755ad70b8f"
        private lateinit var server: StubServer

        // Up before the application starts: its graph points at the stand-in (dravono.server) as it is built.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            System.setProperty("refiner.api.url", server.settings.baseUrl)
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("refiner.api.url")
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
