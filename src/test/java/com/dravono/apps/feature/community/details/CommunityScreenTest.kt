/*
 * Shows a community's page and checks its rows after loading. A stub server starts once for the
 * class, and its base URL goes in the "dravono.server" property. The test marks the device online
 * through Robolectric's connectivity shadows and changes one event's type in the server store
 * before the activity exists. It then adds CommunityFragment with a communityId argument and takes
 * the fragment-scoped view model to wait on its state. Rows are bound by hand, one per adapter
 * position, and picked out by the index of the matching entry in the view model's sections. Rows
 * whose sizes are checked are measured and laid out at the list's width first.
 */
package com.dravono.apps.feature.community.details

import account.waitFor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.community.EventGroup
import app.community.ItemsGrid
import app.generated.GraphHostActivity
import com.google.firebase.FirebaseApp
import com.dravono.apps.feature.community.model.EventGroupType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import stubserver.startStubServer

/**
 * A community's page as a screen: the fragment injected through the app's graph, its view model
 * from the graph's factory, loading once its view is made; its rows show the community's title, its event
 * groups and the cards of its views (the hidden one left out).
 */
@RunWith(RobolectricTestRunner::class)
class CommunityScreenTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            val port = server.settings.port
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun thePageShowsTheCommunitysTitleGroupsAndViews() {
        val application = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(application).isEmpty()) FirebaseApp.initializeApp(application)
        // The device is online, as the page checks before it loads.
        val connectivity = application.getSystemService(ConnectivityManager::class.java)
        // The active network gets both the internet and validated capabilities, so the page's
        // online check passes.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        // Updated before the activity is built, so the page's first load already sees the changed
        // event type.
        server.store.update("events", "e-food-2039", mapOf("type" to "VIRTUAL"))
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = CommunityFragment().apply { arguments = bundleOf("communityId" to "c-food") }
        // commitNow attaches the fragment synchronously, so its view and view model exist on the
        // next lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // ViewModelProvider with the fragment as owner returns the instance scoped to that
        // fragment, the same one its view observes.
        val viewModel = ViewModelProvider(fragment)[CommunityViewModel::class.java]

        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.community_list)
        // isStateInitialized is checked first, so state is only read once it has been set.
        waitFor { viewModel.isStateInitialized() && !viewModel.state.isLoading && (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter!!
        // Each position gets its own newly created and bound holder, so rows holds one view per
        // adapter item whether or not the list attached it.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
        // the description row: the community's title
        assertEquals("Food Expo community", rows.first().findViewById<TextView>(com.dravono.apps.R.id.title).text.toString())
        // a row for each group of events, its events as rows inside it
        val sections = viewModel.state.sections
        // Using a section's index as a row index assumes the adapter's items follow the view
        // model's sections one to one and in order.
        val upcoming = rows[sections.indexOfFirst { it is EventGroup && it.type == EventGroupType.UPCOMING }]
        assertEquals(listOf("Food Expo 2039", "Food Expo 2041"), titlesIn(upcoming.findViewById(com.dravono.apps.R.id.recycler_view), com.dravono.apps.R.id.title_text))
        // the grid of the community's views as cards, without the hidden People view
        assertEquals(listOf("Exhibitors", "Sessions"), titlesIn(rows[sections.indexOfFirst { it is ItemsGrid }].findViewById(com.dravono.apps.R.id.recycler_view), com.dravono.apps.R.id.title_text_view))
        // on a 360dp phone: the ongoing event's row shows its arrow, and a view's tile its colour under a readable title
        val ongoing = rows[sections.indexOfFirst { it is EventGroup && it.type == EventGroupType.ONGOING }]
        // Hand-bound rows were never measured, so without this layout pass every width and height
        // would be zero.
        val arrow = laidOut(ongoing, list.width).findViewById<Button>(com.dravono.apps.R.id.arrow_button)
        assertTrue(arrow.width > 0 && arrow.height > 0)
        // createdFromResId checks which drawable resource the arrow's background was inflated
        // from.
        assertEquals(com.dravono.apps.R.drawable.ic_chevron_right, shadowOf(arrow.background).createdFromResId)
        // the virtual events (the ongoing online expo, the upcoming 2039 one) show their badge's word
        for (badge in listOf(ongoing, laidOut(upcoming, list.width)).map { it.findViewById<TextView>(com.dravono.apps.R.id.virtual_badge_text) })
            // The failure message carries the badge's text and size to show which condition
            // failed.
            assertTrue("'${badge.text}' ${badge.width}x${badge.height}", badge.visibility == View.VISIBLE && badge.text.isNotBlank() && badge.width > 0 && badge.height > 0)
        val grid = rows[sections.indexOfFirst { it is ItemsGrid }]
        // The inner list only has child views after the layout pass above, so child 0 is the first
        // tile.
        val tile = (laidOut(grid, list.width).findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)).getChildAt(0)
        val overlay = tile.findViewById<View>(com.dravono.apps.R.id.overlay_view)
        val color = (sections.first { it is ItemsGrid } as ItemsGrid).items[0].color
        assertTrue(tile.width > 0 && tile.height > 0)
        assertEquals(tile.height, overlay.height)
        assertEquals(color, (overlay.background as ColorDrawable).color)
        // 4.5 is the WCAG AA minimum contrast ratio for normal-sized text.
        assertTrue(ColorUtils.calculateContrast(tile.findViewById<TextView>(com.dravono.apps.R.id.title_text_view).currentTextColor, color) >= 4.5)
        activityController.pause().stop().destroy()
    }

    /**
     * Exact width with unspecified height lets the row take the height its content needs at the
     * list's width, then lays it out at that measured size.
     */
    private fun laidOut(row: View, width: Int) = row.apply {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * Creates and binds a holder per position of an inner list and reads the text of the given
     * view from each, in adapter order.
     */
    private fun titlesIn(list: RecyclerView, titleId: Int): List<String> {
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(titleId).text.toString()
        }
    }
}
