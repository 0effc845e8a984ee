package com.dravono.apps.feature.community.event.details

import account.AppBackend
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.community.params.ActivityIntentFactory
import app.community.params.ProductActivityParams
import app.model.FetchPolicy
import app.schedulers.SchedulerProvider
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.Navigator
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import links.LinkValidator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracking.EventTracker
import tracking2.TrackingModule
import java.lang.reflect.Proxy

/**
 * The event home: each action of the home's views opens its screen through the app's intent
 * factory, and a view that redirects to an address is tracked as a view of the event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EventActionRouterTest {
    private val backend = AppBackend()
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity = controller.get()
    private val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.io(), Schedulers.computation(), Schedulers.single())
    private val tracker = EventTracker(TrackingModule().createTrackingRepository(backend.context, OkHttpClient(), schedulers, backend.config), Gson())
    private val router = EventActionRouter(
        recording(ActivityIntentFactory::class.java),
        LinkNavigator(recording(Navigator::class.java), LinkValidator(backend.config)),
        EventViewAnalyticsUseCase(tracker),
    )

    @After
    fun stop() {
        controller.pause().stop().destroy()
        backend.stop()
    }

    @Test
    fun eachViewOpensItsScreen() {
        assertEquals(
            listOf("createEventIntent", "food-live", "e-food-live", "Picks", "v-ai"),
            route(EventDetailsScreen.OpenMyAIRecommendations("food-live", "e-food-live", "Picks", "v-ai")),
        )
        assertEquals(
            listOf("createProductActivityIntent", ProductActivityParams("v-products", "c-1", ContentContext.Event("e-food-live"), "Products", 7)),
            route(EventDetailsScreen.OpenProducts("v-products", "e-food-live", "c-1", "Products", 7)),
        )
        // A page of the app's web view goes through the web intent, with the page's title.
        assertEquals(
            "createWebIntent",
            route(EventDetailsScreen.OpenUrl.WithWebView("https://example.org/page", null, true, "e-food-live", "v-page", FetchPolicy.WITH_NETWORK_ONLY, false)).first(),
        )
        // and is tracked as a view of the event (sent here, so that no stored event is left for later tests).
        backend.flushUntilViewTracked(tracker, "v-page")
    }

    @Test
    fun aRedirectingViewIsTrackedAndOpensItsAddress() {
        router.handle(activity, activity.supportFragmentManager, EventDetailsScreen.OpenUrl.UrlAction.Generic("https://example.org/other"))
        router.handle(activity, activity.supportFragmentManager, EventDetailsScreen.OpenUrl.UrlAction.RedirectView("https://example.org/tickets", "e-food-live", "v-tickets"))

        // Latest first.
        val started = shadowOf(activity)
        assertEquals(Intent.ACTION_VIEW, started.peekNextStartedActivity().action)
        assertEquals("https://example.org/tickets", started.nextStartedActivity.dataString)
        assertEquals("https://example.org/other", started.nextStartedActivity.dataString)
        backend.flushUntilViewTracked(tracker, "v-tickets")
    }

    /** Handles the action and returns the method and arguments of the intent it started. */
    @Suppress("UNCHECKED_CAST")
    private fun route(action: EventDetailsScreen): List<Any?> {
        router.handle(activity, activity.supportFragmentManager, action)
        return shadowOf(activity).nextStartedActivity.getSerializableExtra("call") as List<Any?>
    }

    /** An intent factory whose intents name the method called and its arguments (the context left out). */
    private fun <T> recording(type: Class<T>): T =
        type.cast(
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                Intent(method.name).putExtra("call", ArrayList(listOf(method.name) + args.orEmpty().drop(1)))
            },
        )
}
