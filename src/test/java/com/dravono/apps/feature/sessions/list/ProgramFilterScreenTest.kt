/*
 * Starts ProgramListActivity for a view and an event against a server started once for the class,
 * then inspects what its filter fragment shows. One test reads the day pages from the pager's
 * adapter, narrows them by pushing a track filter into the graph's search state holder, and waits
 * for the pages to be rebuilt. The other reads Compose semantics nodes from the window to check
 * where the selected day tab's label sits relative to its indicator. Both tear the activity down
 * through pause, stop and destroy.
 */
package com.dravono.apps.feature.sessions.list

import account.allNodes
import account.composeFramesFromThisTest
import account.composeNodes
import account.waitFor
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager2.widget.ViewPager2
import app.generated.SessionSetup
import app.generated.graphBindings
import com.dravono.apps.core.data.model.ContentContext
import com.google.firebase.FirebaseApp
import event.DateAggregation
import filter.ContentFilter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The session list's filter screen, opened by its activity's graph: injected through the app's graph, it pages the view's
 * sessions by day; a track picked in its filter sheet leaves only the days with that track's sessions.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramFilterScreenTest {

    @Test
    fun aPickedTrackLeavesTheDaysOfItsSessions() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val intent = ProgramListActivity.createIntent(app, "v-live-sessions", ContentContext.Event("e-food-live"), "Sessions", 0xFF3366CC.toInt())
        val controller = Robolectric.buildActivity(ProgramListActivity::class.java, intent).setup()
        // Assumes the activity holds exactly one fragment with exactly one child, the filter
        // fragment; single() throws otherwise, and the cast fails for any other child type.
        val fragment = controller.get().supportFragmentManager.fragments.single().childFragmentManager.fragments.single() as ProgramFilterFragment
        val pager = fragment.requireView().findViewById<ViewPager2>(com.dravono.apps.R.id.content)
        // Each page item must be a DateAggregation; the text of its local date names the page.
        fun days() = (pager.adapter as SessionPagingAdapter).getItems().map { (it as DateAggregation).date.toLocalDate().toString() }

        waitFor { days().size == 2 }
        assertEquals(listOf("2024-01-01", "2024-01-02"), days())

        // The filter is pushed into the graph's shared search state holder instead of being tapped
        // through the sheet; the pager then reloads with that track's days only.
        app.graphBindings().searchStateHolder.selectedFilters.accept(listOf(ContentFilter("f-track", listOf("t-workshops"))))
        waitFor { days().size == 1 }
        assertEquals(listOf("2024-01-01"), days())
        controller.pause().stop().destroy()
    }

    /** The day tabs above the pages: the selected day's label shows above its tab's indicator strip, not under it. */
    @Test
    fun theSelectedDaysLabelShowsAboveItsIndicator() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val intent = ProgramListActivity.createIntent(app, "v-live-sessions", ContentContext.Event("e-food-live"), "Sessions", 0xFF3366CC.toInt())
        val controller = Robolectric.buildActivity(ProgramListActivity::class.java, intent).setup()
        // finally destroys the activity even when a wait or an assertion fails, so the activity
        // does not outlive this test.
        try {
            val view = controller.get().window.decorView
            fun selectedTab() = composeNodes(view, layout = true).firstOrNull { it.config.getOrNull(SemanticsProperties.Selected) == true }
            // Waits until a selected node exists and one of its descendants carries text, since
            // the tab row may be composed before its labels are.
            waitFor { selectedTab()?.let { tab -> allNodes(tab).any { it.config.contains(SemanticsProperties.Text) } } == true }
            val tab = selectedTab()!!
            val labels = allNodes(tab).filter { it.config.contains(SemanticsProperties.Text) }
            // the indicator is drawn along the tab's bottom, as high as its dimension
            val indicatorTop = tab.boundsInRoot.bottom - app.resources.getDimension(com.dravono.apps.R.dimen.tabIndicatorHeight)
            // getDimension returns pixels, the unit of boundsInRoot; for example, a tab ending at
            // 120 px with a 6 px indicator gives 114, and every label must end at or above that.
            assertTrue("tab ${tab.boundsInRoot}, labels ${labels.map { it.boundsInRoot }}, indicator from $indicatorTop", labels.all { it.boundsInRoot.bottom <= indicatorTop })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
