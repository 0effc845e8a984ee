/*
 * Assembles ScreenRedirectionConverter from its real converters, with the colour manager taken
 * from the app's generated component, and checks the screen action it gives for group links and
 * for redirections to the person's screens. The products view is the only loaded view, so links to
 * other view ids show what happens without one. MapDataConverter is a proxy that throws on any
 * call, so a test fails if a link ever reaches it.
 */
package vw

import android.app.Application
import app.community.params.NavigationResult
import app.community.params.ProfileAction
import app.community.tabs.ScheduleType
import app.eventview.CommunityViewBaseData
import app.eventview.ProductEventViewDomainData
import app.config2.Config as AppConfig
import app.generated.ApplicationGraph
import dagger.hilt.internal.GeneratedComponentManager
import app.maps2.MapDataConverter
import com.dravono.apps.core.ui.ColorResolver
import com.dravono.apps.feature.community.badge.BadgeViewDataMapper
import com.dravono.apps.feature.community.event.details.EventDetailsScreen
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import t10.DeepLinkTarget
import java.lang.reflect.Proxy

/**
 * The event home: a link into one of the event's views opens that view's screen, with the
 * loaded view's title and colour (and the link's product category), or, for a view the home has not
 * loaded, a screen built from the link alone; a link to one of the person's screens becomes its action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScreenRedirectionConverterTest {
    /**
     * The application is cast to GeneratedComponentManager to get the same coloringManager3 the
     * app graph provides; colors and the expected primary colour both read from it.
     */
    private val coloring =
        ((ApplicationProvider.getApplicationContext<Application>() as GeneratedComponentManager<*>).generatedComponent() as ApplicationGraph).coloringManager3
    private val colors = ColorResolver(coloring)
    /**
     * FeedLinkGenerator needs a whole Config; every url in it points at 127.0.0.1.
     */
    private val feeds = FeedEventViewConverter(
        FeedLinkGenerator(
            AppConfig(
                applicationId = "com.dravono.apps", universalLinkHost = "127.0.0.1", apiBaseUrl = "http://127.0.0.1",
                apiSubscriptionUrl = "ws://127.0.0.1/subscriptions", chatApiUrl = "http://127.0.0.1/chat/graphql",
                chatSubscriptionsUrl = "ws://127.0.0.1/chat/subscriptions", trackingApiUrl = "http://127.0.0.1/",
                imageApiHost = "127.0.0.1", versionName = "1.0", internalDeeplinkScheme = "dravono", appSlug = "exampleapp",
            ),
        ),
    )
    private val event = EventData("e-food-live", "Food Live", "food-live")
    /**
     * The loaded view: id v-products, title Products and colour "#336699", which the first test
     * expects to see again in the action.
     */
    private val products = ProductEventViewDomainData(CommunityViewBaseData("v-products", "Products", "#336699", null, null, null, true), null)
    /**
     * mapViews is passed both to SelectedViewConverter and to MapViewRedirectionConverter, so both
     * use the same map conversion.
     */
    private val converter = MapEventViewConverter(unused(MapDataConverter::class.java), colors).let { mapViews ->
        ScreenRedirectionConverter(
            ViewScreenRedirectionConverter(
                ViewScreenMatcher(),
                SelectedViewConverter(BadgeViewDataMapper(), colors, RedirectEventsConverter(), mapViews, feeds),
                ViewRedirectionConverter(),
                coloring,
            ),
            MapViewRedirectionConverter(mapViews),
            FeedViewConverter(feeds),
        )
    }

    @Test
    fun aLinkOpensTheLoadedViewWithItsCategory() {
        val link = DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupProductLink("v-products", "c-2")

        // !! turns a null result into an exception, so the test fails before the asserts.
        val result = converter.convert(event, listOf(products), link)!!

        assertEquals("v-products", result.viewId)
        // The title and colour come from the loaded view and the category c-2 from the link; the
        // colour is built with colors.getColor from the same hex, so it matches whatever
        // ColorResolver makes of it.
        assertEquals(
            EventDetailsScreen.OpenProducts("v-products", "e-food-live", "c-2", "Products", colors.getColor("#336699")),
            result.action,
        )
    }

    @Test
    fun aViewNotLoadedIsOpenedFromTheLinkAlone() {
        val exhibitors = DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupExhibitorLink("v-exhibitors")

        // v-exhibitors is not among the loaded views, so the action takes the event's name as its
        // title, an empty fourth argument and the manager's primary colour.
        assertEquals(
            EventDetailsScreen.OpenBravano("v-exhibitors", "e-food-live", "Food Live", "", coloring.coloring.primaryColor),
            converter.convert(event, listOf(products), exhibitors)!!.action,
        )
        // A tag view has no screen of its own.
        assertNull(converter.convert(event, listOf(products), DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupTagLink("v-tags")))
        // A map or feed link needs its view loaded.
        assertNull(converter.convert(event, listOf(products), DeepLinkTarget.ResolvedGroupLink.FeedLink("v-feed", "main")))
    }

    @Test
    fun aLinkToThePersonsScheduleOpensItsTab() {
        // A Schedule redirection becomes a NavigationResult opening the person's schedule with the
        // same ScheduleType.
        assertEquals(
            NavigationResult(ProfileAction.OpenMySchedule(ScheduleType.MY_MEETING)),
            converter.wrapScreenRedirection(DeepLinkTarget.ScreenRedirection.Schedule(ScheduleType.MY_MEETING)),
        )
        // A missing redirection gives no result.
        assertNull(converter.wrapScreenRedirection(null))
    }

    /** A collaborator these links never reach. */
    private fun <T> unused(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("not expected: ${method.name}") })
}
