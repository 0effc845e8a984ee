/*
 * Checks that the hosted-buyer screen loads its meetings-selection page, tracks its view and
 * closes on the page's back message. Both tests use one local server, whose base URL is published
 * through the "dravono.server" system property for the whole class. The first test builds the view
 * model by hand and checks the URL it exposes. It fetches that page from the server, posts a back
 * message through the web-view callback and expects a finish event. It then polls the server until
 * the tracked view_show event has been uploaded. The second test passes two tile actions to the
 * app's event-action router from a bare FragmentActivity, then launches each started activity and
 * reads the URL its web view loaded.
 */
package com.dravono.apps.feature.hostedbuyer

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.config2.Config
import app.deeplink.EventUrlBuilder
import app.generated.graphBindings
import app.schedulers.SchedulerProvider
import com.dravono.apps.feature.hostedbuyer.customcallback.AndroidWebViewCallback
import com.dravono.apps.feature.community.event.details.EventDetailsScreen
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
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
import tracking.EventTracker
import tracking2.TrackingModule

/**
 * The hosted-buyer meetings selection: the screen opens the event's page of the web app (served by
 * the stand-in with the event's exhibitors), the view is tracked, and the page's back message
 * closes the screen; the event home's tiles open the stand-in's pages (the server setting).
 */
@RunWith(RobolectricTestRunner::class)
class HostedBuyerViewModelTest {
    /**
     * The server and its base URL are shared by every test in the class: started once before the
     * first test and stopped once after the last.
     */
    companion object {
        private lateinit var server: StubServer
        private lateinit var base: String

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            base = server.settings.baseUrl
            // Set before any test builds app code that reads it, so the app's requests go to this
            // server; stop clears it so later test classes do not inherit it.
            System.setProperty("dravono.server", base)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }

    @Test
    fun opensTheEventsMeetingsSelectionTracksTheViewAndClosesOnTheBackMessage() {
        val config = Config(
            applicationId = "com.dravono.apps", universalLinkHost = "127.0.0.1", apiBaseUrl = base,
            apiSubscriptionUrl = "", chatApiUrl = "", chatSubscriptionsUrl = "", trackingApiUrl = "$base/",
            imageApiHost = "", versionName = "1.0", internalDeeplinkScheme = "dravono", appSlug = "exampleapp",
        )
        val schedulers = SchedulerProvider(Schedulers.single(), Schedulers.trampoline(), Schedulers.computation(), Schedulers.single())
        val tracker = EventTracker(
            TrackingModule().createTrackingRepository(ApplicationProvider.getApplicationContext<Context>(), OkHttpClient(), schedulers, config),
            Gson(),
        )
        // The callback dispatches on Dispatchers.Main, so under Robolectric the messages it
        // receives are handled only when the main looper is idled.
        val callback = AndroidWebViewCallback(Dispatchers.Main)
        val viewModel = HostedBuyerViewModel(
            ContactInfoSynchronizationEnqueuer(eventSlug = "food-expo-live", eventId = "e-food-live", viewId = "v-hosted"),
            callback,
            EventUrlBuilder(config),
            EventViewAnalyticsUseCase(tracker),
        )

        // The URL is built from the event slug and the view id plus two fixed query flags; the
        // event id does not appear in it.
        val url = viewModel.state.value.getUrl()
        assertEquals("https://127.0.0.1/event/food-expo-live/meetings-selection/v-hosted?isMobileRedirection=true&renderMode=in-app-webview", url)
        val page = OkHttpClient().newCall(Request.Builder().url(base + url.removePrefix("https://127.0.0.1")).build()).execute().use { it.body!!.string() }
        assertTrue(page.contains("Food Expo Online") && page.contains("Contoso Foods") && page.contains("press_back_button"))

        val events = mutableListOf<HostedBuyerUiEvent>()
        // The collector runs on the main looper; idling once before posting lets it start
        // collecting before the message arrives.
        val collecting = CoroutineScope(Dispatchers.Main).launch { viewModel.events.collect { events += it } }
        shadowOf(Looper.getMainLooper()).idle()
        // The message type matches the marker the served page carries.
        callback.postMessage("{\"type\":\"press_back_button\"}")
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one event is expected: a single FinishActivity for the single message.
        assertEquals(listOf(HostedBuyerUiEvent.FinishActivity), events)
        collecting.cancel()

        // flush asks for an upload. The loop below polls the server's trackedEvents list every 20
        // ms and fails after 20 seconds.
        tracker.flush()
        val until = System.currentTimeMillis() + 20_000
        // The tracking database outlives a test (one per process): events an earlier test left may upload too.
        val ours = { it: Map<String, Any?> -> it["event"] == "view_show" && it["view_id"] == "v-hosted" }
        while (server.store.list("trackedEvents").none(ours)) {
            check(System.currentTimeMillis() < until) { "view not uploaded" }
            Thread.sleep(20)
        }
        // The last matching entry is checked because earlier uploads may also match; the event id
        // must be attached even though the URL lacks it.
        assertEquals("e-food-live", server.store.list("trackedEvents").last(ours)["event_id"])
    }

    /** The event home's hosted-buyer and "My AI recommendations" tiles, as its router opens them: each page opens in its web view. */
    @Test
    fun theEventHomesTilesOpenTheHostedBuyerAndRecommendationsPages() {
        val app = RuntimeEnvironment.getApplication()
        account.composeFramesFromThisTest()
        // The bare activity only serves as the Context and FragmentManager that the router needs.
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val router = app.graphBindings().eventActionRouter
        router.handle(home.get(), home.get().supportFragmentManager, EventDetailsScreen.OpenHostedBuyers("food-expo-live", "e-food-live", "v-hosted"))
        router.handle(home.get(), home.get().supportFragmentManager, EventDetailsScreen.OpenMyAIRecommendations("food-expo-live", "e-food-live", "Picks", "v-picks"))

        // Each handle call is expected to start one activity, so two intents are taken in order.
        // Each is built and set up, waited on until its web view has loaded a URL, read, then
        // destroyed before the next.
        val pages = List(2) { shadowOf(home.get()).nextStartedActivity }.map { intent ->
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            // Polls until some WebView in the activity's view tree reports a last loaded URL; find
            // returns null while none is attached yet.
            account.waitFor { find(screen.get().window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
            val url = shadowOf(find(screen.get().window.decorView)!!).lastLoadedUrl
            screen.pause().stop().destroy()
            url
        }
        // each page is the stand-in's (on the server setting), for the event
        assertEquals(setOf("$base/event/food-expo-live/meetings-selection/v-hosted?isMobileRedirection=true&renderMode=in-app-webview",
            "$base/event/food-expo-live/my-ai-recommendations/v-picks?isMobileRedirection=true&renderMode=in-app-webview"), pages.toSet())
        // Each loaded URL is fetched from the server, and its page must name the event.
        pages.forEach { url -> assertTrue(OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }.contains("Food Expo Online")) }
        home.pause().stop().destroy()
    }

    /**
     * Depth-first search in child order; returns the first WebView met, or null when the tree has
     * none.
     */
    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
