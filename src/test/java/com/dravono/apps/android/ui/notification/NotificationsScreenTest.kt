package com.dravono.apps.android.ui.notification

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import account.composeFramesFromThisTest
import account.composeTexts
import account.waitFor
import androidx.navigation.fragment.NavHostFragment
import app.activity2.MeetingAttendanceFeedbackActivity
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.airbnb.lottie.LottieAnimationView
import com.dravono.apps.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.notification.request.meeting.MeetingRequestsFragment
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.RequestState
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
     * meeting requests' "see all" their screen.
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
            feed.onGroupActionClicked(groups.single { it.id == "meeting_requests" })
            waitFor { host.childFragmentManager.primaryNavigationFragment is MeetingRequestsFragment }
        } finally {
            controller.pause().stop().destroy()
            server.store.remove("connectionRequests", "cr-bob-alice")
        }
    }

    /**
     * Job 31: accepting Dana's meeting request from its card confirms Alice at the stand-in and shows the
     * accepted status with its animation (the Lottie asset the status binder names).
     */
    @Test
    fun acceptingAMeetingRequestShowsTheAcceptedStatus() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val invitation = HashMap(server.store.find("meetings", "mt-dana-alice")!!)
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        try {
            val fragment = NotificationsFragment()
            activityController.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val viewModel = ViewModelProvider(fragment)[NotificationsViewModel::class.java]
            fun request() = viewModel.state.items.filterIsInstance<HorizontalRequestGroup>().flatMap { it.requests }.filterIsInstance<MeetingRequest>().singleOrNull()
            waitFor { viewModel.isStateInitialized() && request() != null }

            fragment.onRequestAccepted(request()!!)
            waitFor { request()?.state == RequestState.ACCEPTED }
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.list)
            val group = rowsOf(list)[viewModel.state.items.indexOfFirst { it is HorizontalRequestGroup }]
            val animation = rowsOf(group.findViewById(R.id.recycler_view)).single().findViewById<LottieAnimationView>(R.id.animation)
            waitFor { animation.composition != null }
            @Suppress("UNCHECKED_CAST")
            val participants = server.store.find("meetings", "mt-dana-alice")!!["participants"] as List<Map<String, Any?>>
            assertEquals("CONFIRMED", participants.single { it["id"] == "mpa-alice-2039" }["status"])
        } finally {
            activityController.pause().stop().destroy()
            server.store.update("meetings", "mt-dana-alice", invitation)
        }
    }

    /** Job 39 from the feed: a meeting's attendance feedback row opens the feedback sheet on the meeting's other participant. */
    @Test
    fun aFeedbackRowOpensTheAttendanceFeedbackSheet() {
        server.store.update("meetings", "mt-bob-alice", mapOf("canProvideAttendanceFeedback" to true))
        server.store.insert("notifications", linkedMapOf("id" to "n-feedback", "userId" to "u-alice", "createdAt" to "2024-02-06T10:00:00Z",
            "type" to "MeetingActivity", "kind" to "MEETING_ENDED_ATTENDANCE_FEEDBACK", "eventId" to "e-food-live", "meetingId" to "mt-bob-alice"))
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        try {
            val fragment = NotificationsFragment()
            activityController.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val viewModel = ViewModelProvider(fragment)[NotificationsViewModel::class.java]
            fun feedback() = viewModel.state.items.filterIsInstance<ActivityListItem>().map { it.activity }.filterIsInstance<MeetingAttendanceFeedbackActivity>().singleOrNull()
            waitFor { viewModel.isStateInitialized() && feedback() != null }

            fragment.onItemClick(feedback()!!)
            waitFor { "Bob Durand" in composeTexts(activityController.get().window.decorView, layout = true) }
        } finally {
            activityController.pause().stop().destroy()
            server.store.remove("notifications", "n-feedback")
            server.store.update("meetings", "mt-bob-alice", mapOf("canProvideAttendanceFeedback" to null))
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
