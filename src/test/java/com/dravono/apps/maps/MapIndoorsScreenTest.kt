package com.dravono.apps.maps

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.config.CommonMapParameters
import app.config.QuadaRixMapParameters
import com.dravono.apps.R
import com.dravono.apps.feature.community.CommunityTestSupport
import com.google.firebase.FirebaseApp
import com.quadarix.core.QuadaRix
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 48's screen: the indoor map opened with the venue of the stand-in's data API, injected by the
 * graph, loads the venue onto the map (the map engine is the plain stand-in) and shows it under
 * the map's title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MapIndoorsScreenTest {
    private val support = CommunityTestSupport()

    @Before
    fun start() {
        System.setProperty("quadarix.api.url", support.base)
        if (FirebaseApp.getApps(support.context).isEmpty()) FirebaseApp.initializeApp(support.context)
        shadowOf(support.context as android.app.Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() {
        QuadaRix.onApplicationTerminate()
        System.clearProperty("quadarix.api.url")
        support.stop()
    }

    @Test
    fun theVenueOpensOnTheMapScreen() {
        val parameters = QuadaRixMapParameters(
            "s-food-expo", "v-expo", null, null, null,
            CommonMapParameters(null, "event-1", "view-map", "Floor plan"),
        )
        val controller = Robolectric.buildActivity(
            MapIndoorsActivity::class.java,
            MapIndoorsActivity.createIntent(support.context, parameters),
        ).setup()
        val screen = controller.get()
        val message = screen.findViewById<View>(R.id.message_container)
        // The data API loads off the main thread; the map control is created once it is in.
        val deadline = System.currentTimeMillis() + 20_000
        while (message.visibility != View.GONE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(View.GONE, message.visibility)
        assertEquals("Floor plan", screen.findViewById<Toolbar>(R.id.toolbar_view).title)
        assertTrue(QuadaRix.getVenues()!!.getVenueById("v-expo") != null)
        controller.pause().stop().destroy()
    }

    @Test
    fun aSearchListsItsResults() {
        val parameters = QuadaRixMapParameters(
            "s-food-expo", "v-expo", null, null, null,
            CommonMapParameters(null, "event-1", "view-map", "Floor plan"),
        )
        val controller = Robolectric.buildActivity(MapIndoorsActivity::class.java, MapIndoorsActivity.createIntent(support.context, parameters)).setup()
        try {
            val screen = controller.get()
            waitUntil { screen.findViewById<View>(R.id.message_container).visibility == View.GONE }
            val search = screen.findViewById<Toolbar>(R.id.toolbar_view).menu.findItem(R.id.menuSearch)
            screen.onOptionsItemSelected(search)
            (search.actionView as SearchView).setQuery("Cheese", false)
            // The results list lays out a row for the venue's matching place.
            val results = screen.findViewById<RecyclerView>(R.id.recycler_view)
            waitUntil { results.isShown && results.childCount > 0 }
            assertTrue(results.childCount > 0)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
