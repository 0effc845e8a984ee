package com.dravono.apps.android.ui.notification

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import account.waitFor
import androidx.navigation.fragment.NavHostFragment
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.notification.request.connection.ConnectionRequestsFragment
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Job 5, the notifications tab as a screen: the fragment injected through the app's graph shows Alice's
 * received meeting request (Dana's message) in its group row, above her activities' rows.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest {

    @Test
    fun theTabShowsTheMeetingRequestAboveTheActivities() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = NotificationsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val viewModel = ViewModelProvider(fragment)[NotificationsViewModel::class.java]
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        account.waitFor { viewModel.isStateInitialized() && viewModel.state.items.any { it is ActivityListItem } && list.adapter?.itemCount == viewModel.state.items.size }
        val rows = rowsOf(list)

        val group = rows[viewModel.state.items.indexOfFirst { it is HorizontalRequestGroup }]
        val requests = rowsOf(group.findViewById(R.id.recycler_view))
        assertEquals("Shall we talk packaging?", requests.single().findViewById<TextView>(R.id.message_text).text.toString())
        val titles = rows.mapNotNull { it.findViewById<TextView>(R.id.title)?.text?.toString() }
        assertTrue(titles.toString(), titles.containsAll(listOf("Connection", "Welcome")))
        activityController.pause().stop().destroy()
    }

    /**
     * Job 31 from the main screen's bottom bar: "mark all as seen" marks Alice's activities seen at the
     * stand-in and clears the tab's badge; a connection request card opens its sender's profile and the
     * connection requests' "see all" their screen.
     */
    @Test
    fun theFeedTabMarksAllAsSeenAndOpensTheRequests() {
        server.store.insert("connectionRequests", linkedMapOf("id" to "cr-bob-alice", "fromUserId" to "u-bob", "toUserId" to "u-alice",
            "eventId" to "e-food-live", "communityId" to null, "message" to "Hello", "sentAt" to "2024-02-05T10:00:00Z"))
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val controller = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup()
        try {
            val main = controller.get()
            val bottomBar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            waitFor { bottomBar.getBadge(R.id.actionMyFeed)?.isVisible == true }
            bottomBar.selectedItemId = R.id.actionMyFeed
            val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            waitFor { host.childFragmentManager.primaryNavigationFragment is NotificationsFragment }
            val feed = host.childFragmentManager.primaryNavigationFragment as NotificationsFragment
            val viewModel = ViewModelProvider(feed)[NotificationsViewModel::class.java]
            waitFor { viewModel.isStateInitialized() && viewModel.state.items.count { it is HorizontalRequestGroup } == 2 && viewModel.state.items.any { it is HeaderItem } }

            feed.onActionClicked(viewModel.state.items.filterIsInstance<HeaderItem>().single())
            waitFor { bottomBar.getBadge(R.id.actionMyFeed)?.isVisible != true }
            assertTrue(server.store.list("notifications").filter { it["userId"] == "u-alice" }.all { it["seen"] == true })

            val groups = viewModel.state.items.filterIsInstance<HorizontalRequestGroup>()
            feed.onConnectionRequestClicked(groups.single { it.id == "connection_requests" }.requests.single() as ConnectionRequest)
            assertEquals(PeopleCarouselActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
            feed.onGroupActionClicked(groups.single { it.id == "connection_requests" })
            waitFor { host.childFragmentManager.primaryNavigationFragment is ConnectionRequestsFragment }
        } finally {
            server.store.remove("connectionRequests", "cr-bob-alice")
            controller.pause().stop().destroy()
        }
    }

    private fun rowsOf(list: RecyclerView): List<View> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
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
