/*
 * Renders two URL activities in a real RecyclerView through ItemViewHolder and checks what each
 * row shows and what a click reports. showRows builds the activity and an adapter that creates
 * holders with the shared callbacks and binds each item with one fixed colouring, then measures
 * and lays the list out by hand so both rows exist as children. The callbacks only append to
 * reported, so the test reads the order of callback calls from that list.
 */
package app.activityfeed

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity2.ActivityItem
import app.activity2.UrlActivity
import app.theme2.AppColoring
import app.ui.recycler.ItemViewHolder
import com.dravono.apps.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.ZonedDateTime

/**
 * The activity feed's plain rows (job: the notifications list's activity items) through the
 * first commit's `ItemViewHolder`/`ItemBinder` on the contact row layout: title and details, the
 * separator only below the first row, the unseen tint, and a click reporting opened then viewed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ActivityFeedRowTest {
    /**
     * Three distinct colours let the value text's colour assertion tell which one the binder
     * applied; the test expects magenta, the second.
     */
    private val coloring = AppColoring(Color.BLUE, Color.MAGENTA, Color.BLACK)
    private val reported = mutableListOf<String>()
    /**
     * Each callback records its kind and the activity's id, so a click on row b has to yield
     * exactly "opened b" then "viewed b".
     */
    private val callbacks = object : ItemViewHolder.Callbacks {
        override fun onItemOpened(activity: ActivityItem) { reported += "opened ${activity.id}" }
        override fun onItemViewed(activity: ActivityItem) { reported += "viewed ${activity.id}" }
    }

    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)

    private fun showRows(items: List<UrlActivity>): RecyclerView {
        val activity = controller.setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = object : RecyclerView.Adapter<ItemViewHolder<UrlActivity>>() {
            // The lambda answers per position and is true from position 1 on; the assertions
            // expect R.id.avatar gone on row 0 and shown on row 1.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ItemViewHolder.create<UrlActivity>(parent, callbacks) { position -> position > 0 }
            override fun onBindViewHolder(holder: ItemViewHolder<UrlActivity>, position: Int) = holder.bind(items[position], coloring)
            override fun getItemCount() = items.size
        }
        // The list is attached at 600 by 1200 so it has a window, and the explicit measure and
        // layout below make it create and place its rows before getChildAt is called.
        activity.setContentView(FrameLayout(activity).apply { addView(list, 600, 1200) })
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 1200)
        return list
    }

    /**
     * Both items are two hours old with a URL built from the id; only the seen flag differs, and
     * it decides which row gets the unseen tint.
     */
    private fun activity(id: String, seen: Boolean) =
        UrlActivity(id, ZonedDateTime.now().minusHours(2), seen, "Title $id", "Details $id", "https://example.org/$id")

    @Test
    fun rowsShowTheirActivityAndReportAClickAsOpenedThenViewed() {
        val list = showRows(listOf(activity("a", seen = false), activity("b", seen = true)))
        val first = list.getChildAt(0)
        val second = list.getChildAt(1)

        assertEquals("Title a", first.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Details a", first.findViewById<TextView>(R.id.subtitle).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<TextView>(R.id.subtitle).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.avatar).visibility)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.avatar).visibility)
        // Only the unseen row gets a background tint list; the seen row keeps none.
        assertNotNull(first.backgroundTintList)
        assertNull(second.backgroundTintList)
        assertEquals(Color.MAGENTA, first.findViewById<TextView>(R.id.value).currentTextColor)

        // A click on the row view is expected to call onItemOpened and then onItemViewed for that
        // row's item, in that order.
        second.performClick()
        assertEquals(listOf("opened b", "viewed b"), reported)
        // The activity is torn down so the next test builds a fresh one.
        controller.pause().stop().destroy()
    }
}
