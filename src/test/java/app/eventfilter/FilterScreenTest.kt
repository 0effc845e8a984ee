package app.eventfilter

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.generated.GraphHostActivity
import app.generated.graphBindings
import filter.ContentFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The filter list as the filter sheet opens it, injected through the app's graph with its view
 * model from the graph's factory: clearing it publishes the (empty) selections to the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class FilterScreenTest {

    @Test
    fun clearingTheOpenedListPublishesNoSelectionToTheSheet() {
        val holder = ApplicationProvider.getApplicationContext<Application>().graphBindings().searchStateHolder
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val fragment = FilterFragment.createFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.hideSearch()

        assertEquals(emptyList<ContentFilter>(), holder.selectedFilters.value)
        controller.pause().stop().destroy()
    }
}
