/*
 * Signs in a stub user and edits a planning record on the shared stub server so that both users
 * bookmark it. It then gets the notifications view model from the app graph's providers and polls
 * until an ActivityListItem appears. The single meeting activity found there is bound into a
 * MeetingViewHolder, and its date, time, location and conflict button are checked. The planning
 * record's original bookmark list is saved first and written back at the end, since the server
 * outlives this test.
 */
package app.ui.recycler

import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.activity2.ActivityItem
import app.activity2.MeetingActivity as MeetingActivity2
import app.generated.SessionSetup
import app.generated.graphBindings
import app.theme2.AppColoring
import com.dravono.apps.android.ui.notification.ActivityListItem
import com.dravono.apps.android.ui.notification.NotificationsViewModel
import com.google.firebase.FirebaseApp
import io.MeetingDetailsBinding
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The notifications list: Bob's feed holds the organizer's confirmation of his meeting with
 * Alice, and its row (`MeetingViewHolder`) shows the meeting's day, its time range with the zone and
 * its place; with the tasting he bookmarked overlapping it, its time-conflict button shows a word.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MeetingActivityRowTest {

    @Test
    fun meetingRowShowsTheMeetingsDayTimeAndPlace() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // initializeApp throws if a default app already exists, hence the emptiness check.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "bob@example.org:bob-secret")
        // The current bookmarkedByUserIds value is kept so the last line can restore it.
        val tasting = server.store.require("plannings", "p-tasting")["bookmarkedByUserIds"]
        server.store.update("plannings", "p-tasting", mapOf("bookmarkedByUserIds" to listOf("u-alice", "u-bob")))
        // The providers map is keyed by view model class. getValue throws when the class is
        // missing, and the result is cast to the expected type.
        val viewModel = app.graphBindings().viewModelProviders(SavedStateHandle())
            .getValue(NotificationsViewModel::class.java).get() as NotificationsViewModel
        viewModel.onStart()
        val end = System.currentTimeMillis() + 20_000
        // The loop keeps going until the state is initialised and holds at least one
        // ActivityListItem. Each pass drains the main looper and sleeps 50 ms.
        while (!viewModel.isStateInitialized() || viewModel.state.items.none { it is ActivityListItem }) {
            // After 20 s, check throws with the current state, or null when it was never
            // initialised.
            check(System.currentTimeMillis() < end) { "never listed: ${if (viewModel.isStateInitialized()) viewModel.state else null}" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // single() fails unless exactly one meeting activity is listed.
        val meeting = viewModel.state.items.filterIsInstance<ActivityListItem>().map { it.activity }
            .filterIsInstance<MeetingActivity2>().single()

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val callbacks = object : MeetingViewHolder.Callbacks {
            override fun onCall(activity: MeetingActivity2) = Unit
            override fun onTimeConflict(activity: MeetingActivity2) = Unit
            override fun onItemOpened(activity: ActivityItem) = Unit
            override fun onItemViewed(activity: ActivityItem) = Unit
        }
        // A detached FrameLayout serves only as the inflation parent; the trailing lambda always
        // answers false.
        val holder = MeetingViewHolder.create(FrameLayout(activity), callbacks) { false }
        holder.bind(meeting, AppColoring(Color.BLUE, Color.MAGENTA, Color.BLACK))

        val row = MeetingDetailsBinding.bind(holder.itemView)
        // The first argument is the assertion message; the expected date string comes second.
        assertEquals("mt-bob-alice's day", "Jan 1, 2024", row.dateView.text.toString())
        // Only the presence of "(" in the time text is checked.
        assertTrue(row.timeView.text.toString(), row.timeView.text.contains("("))
        assertEquals("Business lounge - Table 1", row.locationView.text.toString())
        // The width is fixed at 1080 and the height is UNSPECIFIED, so the row takes its natural
        // height. The button's width and height are only known after the layout that follows.
        row.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        row.root.layout(0, 0, 1080, row.root.measuredHeight)
        with(row.underlinedButton) { assertTrue("conflict button '$text' ${width}x$height", isVisible && text.isNotBlank() && width > 0 && height > 0) }
        controller.pause().stop().destroy()
        // The planning record is given back its saved bookmark list.
        server.store.update("plannings", "p-tasting", mapOf("bookmarkedByUserIds" to tasting))
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            // The stub server's URL is published under dravono.server for every test in this
            // class.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // The property is cleared before the server stops.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
