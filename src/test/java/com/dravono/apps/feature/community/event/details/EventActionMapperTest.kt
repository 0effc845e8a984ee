package com.dravono.apps.feature.community.event.details

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.eventview.CommunityViewBaseData
import app.eventview.ProductEventViewDomainData
import app.eventview.SelectedView
import app.eventview.SelectedViewContent
import app.generated.graphBindings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The side menu's and event home's entries as the graph maps them: a web page view whose address
 * is a link into one of the event's own views opens that view in the app; any other address stays
 * a web page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EventActionMapperTest {
    private val bindings = ApplicationProvider.getApplicationContext<Application>().graphBindings()
    private val products = ProductEventViewDomainData(CommunityViewBaseData("v-products", "Products", "#336699", null, null, null, true), null)

    private fun entryFor(url: String): EventDetailsScreen {
        val page = SelectedView(CommunityViewBaseData("v-guide", "Guide", "#336699", null, null, null, true), SelectedViewContent.WebView(url))
        val entry = bindings.eventActionMapper.convertView("e-food-live", "Food Live", "food-live", page, listOf(products, page))
        return (entry as EventAction.EventDetailsEntry.Regular).action
    }

    @Test
    fun aPageLinkingIntoTheEventOpensThatViewInTheApp() {
        val host = bindings.config.universalLinkHost
        assertEquals(
            EventDetailsScreen.OpenProducts("v-products", "e-food-live", "c-2", "Products", bindings.colorResolver.getColor("#336699")),
            entryFor("https://$host/event/food-live/products/v-products/c-2"),
        )
    }

    @Test
    fun aPageElsewhereStaysAWebPage() {
        assertTrue(entryFor("https://elsewhere.test/guide") is EventDetailsScreen.OpenUrl.WithWebView)
    }
}
