/*
 * Opens the people view of the online event through the app's intent and checks the list's order
 * before and after a sort change, against a stub server the class starts. The test reads the
 * Compose texts, finds the ListFragment anywhere in the fragment tree, and opens its sort sheet.
 * It lays the sheet's list out by hand so that its rows exist and have sizes, checks that exactly
 * one visible active mark is shown, then clicks the "time of adding" row. It then waits until the
 * refetched list puts Alice before Bob.
 */
package people

import account.composeFramesFromThisTest
import account.composeTexts
import account.waitFor
import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.generated.SessionSetup
import app.navigation.intent.AppIntentFactory
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.people.list.PeopleListActivity
import com.dravono.apps.feature.people.list.list.ListFragment
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import people.list.sort.SortTypeFragment
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The sort: Alice's people list of the online expo (Bob Durand, then herself, by last name); she opens the sort
 * sheet over the list and picks "time of adding": the list is fetched again newest first, herself before Bob.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleSortScreenTest {
    @Test
    fun sortingByTimeOfAddingListsTheNewestFirst() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val intent = AppIntentFactory().createContentViewIntent(app, "v-live-people", ContentContext.Event("e-food-live"), "People", Color.BLUE)
        val controller = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            waitFor(60_000) { composeTexts(activity.window.decorView).any { "Alice" in it } }
            // The first order must be Bob then Alice; the message shows the order found.
            assertTrue(order(activity.window.decorView).toString(), order(activity.window.decorView) == listOf("Bob", "Alice"))

            // The ListFragment sits below other fragments, so the whole tree is searched and
            // exactly one is required.
            val list = fragments(activity.supportFragmentManager).filterIsInstance<ListFragment>().single()
            list.showSortOptions()
            // Runs the sheet's pending transaction now, so it can be found on the next line.
            list.childFragmentManager.executePendingTransactions()
            val sheet = list.childFragmentManager.fragments.filterIsInstance<SortTypeFragment>().single()
            val rows = sheet.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.sort_list)
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            // Measuring exactly 1080 px wide, at most 1920 high, and laying out at that size makes
            // the RecyclerView bind its rows, so childCount and the rows' sizes can be read.
            rows.layout(0, 0, 1080, 1920)
            // the active sort's mark shows with a size and an image
            val marks = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<ImageView>(com.dravono.apps.R.id.active_sort) }.filter { it.visibility == View.VISIBLE }
            // Exactly one row may show the active mark, and it must have a size and a drawable.
            assertTrue(marks.map { "${it.width}x${it.height} ${it.drawable}" }.toString(), marks.size == 1 && marks[0].width > 0 && marks[0].height > 0 && marks[0].drawable != null)
            // The label is read from the string resource, so the row is matched in whatever
            // language the resources give.
            val byTime = app.getString(com.dravono.apps.R.string.people_list_filter_by_time_of_adding)
            (0 until rows.childCount).map(rows::getChildAt).single { row ->
                row.findViewById<TextView>(com.dravono.apps.R.id.sort).text.toString() == byTime
            }.performClick()

            // The refetched list must reverse the order; the wait gives the fetch up to the same
            // bound as the first load.
            waitFor(60_000) { order(activity.window.decorView) == listOf("Alice", "Bob") }
        } finally {
            // The activity is destroyed whether the test passes or fails.
            controller.pause().stop().destroy()
        }
    }

    /**
     * Flattens the fragment tree depth first, each fragment followed by its children. For a host
     * holding a ListFragment, the ListFragment comes right after the host.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * For each Compose text in order, emits whichever of the two names it contains. ["Bob Durand",
     * "Alice …"] gives [Bob, Alice]; a text with both names yields Bob then Alice.
     */
    private fun order(view: View): List<String> = composeTexts(view).flatMap { t -> listOf("Bob", "Alice").filter { it in t } }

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
