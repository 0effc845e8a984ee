package app.eventfilter

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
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
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = FilterFragment.createFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.hideSearch()

        assertEquals(emptyList<ContentFilter>(), holder.selectedFilters.value)
    }

    /** The sheet's host: an activity with its component from the app's graph, as Hilt's activity base gives it. */
    class Host : FragmentActivity(), w30.c_2 {
        private val components by lazy { u30.a_2(this) }
        override fun Y0(): Any = components.Y0()
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            components.c()
        }
    }
}
