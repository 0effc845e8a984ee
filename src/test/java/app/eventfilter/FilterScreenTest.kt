/*
 * Hosts FilterFragment in GraphHostActivity, whose application graph also supplies the
 * searchStateHolder the tests read, so the fragment's view model and the test are meant to share
 * that holder. The first test clears the list through hideSearch; the second feeds a tree filter
 * through eventFilters, waits until the view model's state has it, checks one leaf and reads the
 * published selection. The third calls FilterAppBarBehavior directly with plain views to see which
 * nested scrolls it accepts.
 */
package app.eventfilter

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.dravono.apps.core.ui.base.filter.FilterAppBarBehavior
import com.google.android.material.appbar.AppBarLayout
import resources.R
import androidx.test.core.app.ApplicationProvider
import app.generated.GraphHostActivity
import app.generated.graphBindings
import androidx.lifecycle.ViewModelProvider
import filter.ContentFilter
import filters.EventFilter
import filters.EventFilterKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The filter list as the filter sheet opens it, injected through the app's graph with its view
 * model from the graph's factory: clearing it publishes the (empty) selections to the sheet. The
 * filter app bar is scrolled by ordinary lists, not by a view under the disabling id.
 */
@RunWith(RobolectricTestRunner::class)
class FilterScreenTest {

    @Test
    fun clearingTheOpenedListPublishesNoSelectionToTheSheet() {
        // The assertions rely on this holder being the instance the fragment's view model
        // publishes to.
        val holder = ApplicationProvider.getApplicationContext<Application>().graphBindings().searchStateHolder
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val fragment = FilterFragment.createFragment()
        // commitNow adds the fragment at once, so it is created and attached before hideSearch
        // runs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Clearing is expected to publish an empty list, not null, which the assertion compares
        // against.
        fragment.hideSearch()

        assertEquals(emptyList<ContentFilter>(), holder.selectedFilters.value)
        controller.pause().stop().destroy()
    }

    @Test
    fun checkingALeafOfATreeFilterPublishesItsValue() {
        val holder = ApplicationProvider.getApplicationContext<Application>().graphBindings().searchStateHolder
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val fragment = FilterFragment.createFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Each tree value lists its path as options: Room 1 and Room 2 both sit under o-hall, and
        // Hall is the parent value itself.
        holder.eventFilters.accept(listOf(EventFilter("rooms", "Rooms", false, EventFilterKind.TREE, listOf(
            EventFilter.Value("v-hall", "Hall", null, listOf(EventFilter.Option("o-hall", "Hall"))),
            EventFilter.Value("v-room1", "Room 1", null, listOf(EventFilter.Option("o-hall", "Hall"), EventFilter.Option("o-room1", "Room 1"))),
            EventFilter.Value("v-room2", "Room 2", null, listOf(EventFilter.Option("o-hall", "Hall"), EventFilter.Option("o-room2", "Room 2"))),
        ))))
        // ViewModelProvider on the fragment returns the view model already kept in the fragment's
        // store, the one the fragment uses, rather than a new one.
        val viewModel = ViewModelProvider(fragment)[FilterViewModel::class.java]
        val end = System.currentTimeMillis() + 10_000
        // The filters reach the view model later, so the loop runs the main looper every 20ms for
        // up to 10 seconds until they arrive.
        while (viewModel.state.filters.isEmpty()) {
            check(System.currentTimeMillis() < end) { "the filters never arrived" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        // Worked case: checking leaf o-room1 of the rooms tree publishes only its value id
        // v-room1, not the value of its Hall parent.
        viewModel.toggleOption("rooms", "o-room1", isChecked = true)

        assertEquals(listOf(ContentFilter("rooms", listOf("v-room1"))), holder.selectedFilters.value)
        controller.pause().stop().destroy()
    }

    @Test
    fun anOrdinaryListScrollsTheAppBarWhileAViewUnderTheDisablingIdDoesNot() {
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        // The views are built but never attached or laid out; between the two calls only the
        // holder's id differs.
        val parent = CoordinatorLayout(activity)
        val appBar = AppBarLayout(activity).apply { isLiftOnScroll = true }
        val listHolder = FrameLayout(activity)
        val list = View(activity).also { listHolder.addView(it) }
        val disabledHolder = FrameLayout(activity).apply { id = R.id.disableAppBarLayoutScrollView }
        val disabled = View(activity).also { disabledHolder.addView(it) }
        val behavior = FilterAppBarBehavior()

        // A vertical touch scroll from a view in an ordinary holder is accepted, while the same
        // scroll from inside the holder with the disabling id is refused.
        assertTrue(behavior.onStartNestedScroll(parent, appBar, listHolder, list, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH))
        assertFalse(behavior.onStartNestedScroll(parent, appBar, disabledHolder, disabled, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH))
        controller.pause().stop().destroy()
    }
}
