/*
 * Exercises the notifications feed end to end under Robolectric against one StubServer shared by
 * the whole class; the companion starts it before any test and publishes its base URL in the
 * dravono.server system property. Each test prepares a session for the test user with
 * SessionSetup. It then either hosts a NotificationsFragment directly in a GraphHostActivity or
 * opens it through MainActivity's bottom bar via startMain and openFeed. Tests poll the fragment's
 * NotificationsViewModel with waitFor until its state and the RecyclerView adapter agree, then
 * bind rows with rowsOf to read or click them. Changes to the server's store are undone in finally
 * blocks, because the store outlives each test.
 */
package com.dravono.apps.android.ui.notification

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import account.composeFramesFromThisTest
import account.composeTexts
import account.waitFor
import android.view.WindowManagerGlobal
import app.activity2.ConnectionActivity
import app.activity2.MeetingAttendanceFeedbackActivity
import app.di2.ViewIds
import androidx.navigation.fragment.NavHostFragment
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.R
import com.dravono.apps.android.ui.main.MainActivity
import app.activity2.SessionRateActivity
import com.dravono.apps.android.ui.notification.request.connection.ConnectionRequestsFragment
import com.dravono.apps.android.ui.notification.request.meeting.MeetingRequestsFragment
import com.dravono.apps.android.ui.notification.request.meeting.MeetingRequestsViewModel
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.RequestState
import com.dravono.apps.core.ui.ViewIdentifiers
import com.dravono.apps.feature.sessions.rate.SessionRateFragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The notifications tab as a screen: the fragment injected through the app's graph shows Alice's
 * received meeting request (Dana's message) in its group row, above her activities' rows.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest {

    @Test
    fun theTabShowsTheMeetingRequestAboveTheActivities() {
        // The application object is shared across the test, so Firebase is initialized only when
        // no app exists yet; initializing the default app a second time throws.
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The session is prepared before any activity is built, so the graph the activity creates
        // starts for the signed-in test user.
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // setup() drives the activity through create, start and resume, so it can host fragments
        // right away.
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = NotificationsFragment()
        // commitNow attaches the fragment synchronously, so requireView succeeds on the next
        // lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // ViewModelProvider on the fragment returns the same instance the fragment uses, because
        // both share the fragment's ViewModelStore.
        val viewModel = ViewModelProvider(fragment)[NotificationsViewModel::class.java]
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        // The adapter count must match the state size so that rows bound from the adapter line up
        // with state indices; an activity row must also be present, which shows the activities
        // have loaded.
        account.waitFor { viewModel.isStateInitialized() && viewModel.state.items.any { it is ActivityListItem } && list.adapter?.itemCount == viewModel.state.items.size }
        val rows = rowsOf(list)

        // The group row is picked by the state index of the first HorizontalRequestGroup. This
        // relies on adapter positions following state order, which the wait above established.
        val group = rows[viewModel.state.items.indexOfFirst { it is HorizontalRequestGroup }]
        // A group row holds its own nested RecyclerView of request cards; single() fails unless
        // exactly one request card is bound.
        val requests = rowsOf(group.findViewById(R.id.recycler_view))
        assertEquals("Shall we talk packaging?", requests.single().findViewById<TextView>(R.id.message_text).text.toString())
        // Rows without a title view give null and are dropped, so only activity rows with titles
        // are compared.
        val titles = rows.mapNotNull { it.findViewById<TextView>(R.id.title)?.text?.toString() }
        // The titles list is the failure message, so a failed assertion shows every title that was
        // found.
        assertTrue(titles.toString(), titles.containsAll(listOf("Connection", "Welcome")))
        activityController.pause().stop().destroy()
    }

    /**
     * From the main screen's bottom bar: "mark all as seen" marks Alice's activities seen at the
     * stand-in and clears the tab's badge; a connection request card opens its sender's profile and each
     * request group's "see all" its screen.
     */
    @Test
    fun theFeedTabMarksAllAsSeenAndOpensTheRequests() {
        // Adds a pending connection request for the test user, so the feed shows a connection
        // group next to the meeting group. The finally block removes the request.
        server.store.insert("connectionRequests", linkedMapOf("id" to "cr-bob-alice", "fromUserId" to "u-bob", "toUserId" to "u-alice",
            "eventId" to "e-food-live", "communityId" to null, "message" to "Hello", "sentAt" to "2024-02-05T10:00:00Z"))
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val controller = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup()
        try {
            val main = controller.get()
            val bottomBar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            // A visible badge shows the unseen count has loaded before the tab is opened.
            waitFor { bottomBar.getBadge(R.id.actionMyFeed)?.isVisible == true }
            bottomBar.selectedItemId = R.id.actionMyFeed
            val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            // Navigation completes asynchronously, so this waits until the feed is the primary
            // navigation fragment of the host.
            waitFor { host.childFragmentManager.primaryNavigationFragment is NotificationsFragment }
            val feed = host.childFragmentManager.primaryNavigationFragment as NotificationsFragment
            val viewModel = ViewModelProvider(feed)[NotificationsViewModel::class.java]
            // Two groups are expected, one for connection requests and one for meeting requests,
            // and the header carries the mark-all action.
            waitFor { viewModel.isStateInitialized() && viewModel.state.items.count { it is HorizontalRequestGroup } == 2 && viewModel.state.items.any { it is HeaderItem } }

            // Calls the fragment's handler directly with the single header, instead of clicking a
            // bound view.
            feed.onActionClicked(viewModel.state.items.filterIsInstance<HeaderItem>().single())
            waitFor { bottomBar.getBadge(R.id.actionMyFeed)?.isVisible != true }
            // Every notification stored for the test user must now be seen, not just those shown
            // in the feed.
            assertTrue(server.store.list("notifications").filter { it["userId"] == "u-alice" }.all { it["seen"] == true })

            val groups = viewModel.state.items.filterIsInstance<HorizontalRequestGroup>()
            // nextStartedActivity reads the intent that Robolectric recorded when the card was
            // opened.
            feed.onConnectionRequestClicked(groups.single { it.id == "connection_requests" }.requests.single() as ConnectionRequest)
            assertEquals(PeopleCarouselActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
            // Each group's see-all action navigates within the same NavHost, so its fragment
            // becomes the primary navigation fragment.
            feed.onGroupActionClicked(groups.single { it.id == "connection_requests" })
            waitFor { host.childFragmentManager.primaryNavigationFragment is ConnectionRequestsFragment }
            feed.onGroupActionClicked(groups.single { it.id == "meeting_requests" })
            waitFor { host.childFragmentManager.primaryNavigationFragment is MeetingRequestsFragment }
            // Reads the view model of the fragment that is now primary, to confirm that the
            // meeting screen loads its one request.
            val meetingRequests = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[MeetingRequestsViewModel::class.java]
            waitFor { meetingRequests.isStateInitialized() && meetingRequests.state.requests.size == 1 }
        } finally {
            server.store.remove("connectionRequests", "cr-bob-alice")
            controller.pause().stop().destroy()
        }
    }

    /** From the bottom bar's feed: after "mark all as seen" the activities' header reads no unseen count, as the badge does. */
    @Test
    fun markingAllAsSeenClearsTheHeadersCount() {
        // Resetting first gives the header an action button. Resetting again in finally hands
        // later tests the same unseen data.
        markAlicesActivitiesUnseen()
        val controller = startMain()
        try {
            val feed = openFeed(controller.get())
            val viewModel = ViewModelProvider(feed)[NotificationsViewModel::class.java]
            val list = feed.requireView().findViewById<RecyclerView>(R.id.list)
            // This recomputes the header's index on each call, because the items list is replaced
            // while the feed reloads.
            fun header() = viewModel.state.items.indexOfFirst { it is HeaderItem }
            waitFor { viewModel.isStateInitialized() && header() >= 0 && (viewModel.state.items[header()] as HeaderItem).actionButton != null && list.adapter?.itemCount == viewModel.state.items.size }

            // Clicks the real action button of a freshly bound header row, so the fragment's click
            // wiring is exercised.
            rowsOf(list)[header()].findViewById<View>(R.id.action_button).performClick()
            // getOrNull keeps the poll from throwing if the list is shorter while it reloads.
            waitFor { (viewModel.state.items.getOrNull(header()) as? HeaderItem)?.actionButton == null }
            // A newly bound header must show the plain activities title, with no unseen count
            // added.
            assertEquals(feed.getString(R.string.notifications_activities_title), rowsOf(list)[header()].findViewById<TextView>(R.id.header_text).text.toString())
        } finally {
            controller.pause().stop().destroy()
            markAlicesActivitiesUnseen()
        }
    }

    /** A connection request sent three days ago (and a few seconds) reads its weekday, not "just now". */
    @Test
    fun aRequestSentDaysAgoShowsWhenItWasSent() {
        // Three days and ten seconds back, truncated to whole seconds, so the stored ISO string
        // and the expected Date hold the same instant.
        val sent = java.time.Instant.now().minus(java.time.Duration.ofDays(3).plusSeconds(10)).truncatedTo(java.time.temporal.ChronoUnit.SECONDS)
        server.store.insert("connectionRequests", linkedMapOf("id" to "cr-bob-alice", "fromUserId" to "u-bob", "toUserId" to "u-alice",
            "eventId" to "e-food-live", "communityId" to null, "message" to "Hello", "sentAt" to sent.toString()))
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        try {
            val fragment = NotificationsFragment()
            activityController.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val viewModel = ViewModelProvider(fragment)[NotificationsViewModel::class.java]
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.list)
            fun group() = viewModel.state.items.indexOfFirst { it is HorizontalRequestGroup && it.id == "connection_requests" }
            waitFor { viewModel.isStateInitialized() && group() >= 0 && list.adapter?.itemCount == viewModel.state.items.size }

            val request = rowsOf(rowsOf(list)[group()].findViewById(R.id.recycler_view)).single()
            val date = java.util.Date.from(sent)
            // The year check uses the JVM's default time zone. If the send time falls in the
            // current year, the weekday form is expected; if a run early in January puts it in the
            // previous year, the full date is expected instead.
            val sameYear = java.text.SimpleDateFormat("yyyy").let { it.format(date) == it.format(java.util.Date()) }
            val expected = java.text.SimpleDateFormat(if (sameYear) "EEEE" else "dd MMM yyyy").format(date)
            // The expected text is formatted with the default locale, so it matches only if the
            // app formats with that locale too.
            assertEquals(expected, request.findViewById<TextView>(R.id.ago_text).text.toString())
        } finally {
            server.store.remove("connectionRequests", "cr-bob-alice")
            activityController.pause().stop().destroy()
        }
    }

    /** One of Alice's unseen activities marked seen changes its row in place: no row of the feed is removed, inserted or moved. */
    @Test
    fun anActivityMarkedSeenChangesItsRowInPlace() {
        markAlicesActivitiesUnseen()
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        try {
            val fragment = NotificationsFragment()
            activityController.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val viewModel = ViewModelProvider(fragment)[NotificationsViewModel::class.java]
            val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.list).adapter as NotificationsAdapter
            // Unseen activity items, in state order.
            fun unseen() = viewModel.state.items.filterIsInstance<ActivityListItem>().filterNot { it.activity.isSeen }
            // Equal lists mean the adapter has applied the latest state, so later observer
            // callbacks come only from the mark-as-seen update.
            waitFor { viewModel.isStateInitialized() && unseen().size >= 2 && adapter.items == viewModel.state.items }
            val moves = mutableListOf<String>()
            // Only structural changes are recorded; onItemRangeChanged is not overridden, so an
            // in-place update leaves the list empty.
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { moves += "inserted at $positionStart" }
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { moves += "removed at $positionStart" }
                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) { moves += "moved $fromPosition to $toPosition" }
            })

            val first = unseen().first()
            viewModel.markAsSeen(first.activity)
            // Waits until the adapter holds an item with the same id that is now seen, which shows
            // the update reached the list.
            waitFor { adapter.items.any { it is ActivityListItem && it.id == first.id && it.activity.isSeen } }
            // Any recorded insert, removal or move fails this check.
            assertEquals(emptyList<String>(), moves)
        } finally {
            activityController.pause().stop().destroy()
            markAlicesActivitiesUnseen()
        }
    }

    /** Alice's activities unseen, as the data file has them. */
    private fun markAlicesActivitiesUnseen() {
        // Setting seen to null makes each notification unseen again, and the user's
        // notificationsSeenAt is set back to a fixed past instant.
        server.store.list("notifications").filter { it["userId"] == "u-alice" }.forEach { server.store.update("notifications", it["id"], mapOf("seen" to null)) }
        server.store.update("users", "u-alice", mapOf("notificationsSeenAt" to "2024-01-01T00:00:00Z"))
    }

    /** From the bottom bar's feed: accepting Dana's meeting invitation on its card confirms Alice at the stand-in. */
    @Test
    fun acceptingAMeetingInvitationOnItsCardShowsItAccepted() {
        // A copy of the meeting taken before the test lets finally write back its original
        // participants.
        val invitation = HashMap(server.store.find("meetings", "mt-dana-alice")!!)
        val controller = startMain()
        try {
            val feed = openFeed(controller.get())
            val viewModel = ViewModelProvider(feed)[NotificationsViewModel::class.java]
            // Null unless exactly one meeting request appears across all request groups.
            fun request() = viewModel.state.items.filterIsInstance<HorizontalRequestGroup>().flatMap { it.requests }.filterIsInstance<MeetingRequest>().singleOrNull()
            val list = feed.requireView().findViewById<RecyclerView>(R.id.list)
            waitFor { viewModel.isStateInitialized() && request() != null && list.adapter?.itemCount == viewModel.state.items.size }
            val group = rowsOf(list)[viewModel.state.items.indexOfFirst { it is HorizontalRequestGroup }]

            // The primary button on the single meeting card is the accept action.
            rowsOf(group.findViewById(R.id.recycler_view)).single().findViewById<View>(ViewIdentifiers.primaryButton).performClick()
            // The request in state must switch to ACCEPTED after the server answers.
            waitFor { request()?.state == RequestState.ACCEPTED }
            @Suppress("UNCHECKED_CAST")
            val participants = server.store.find("meetings", "mt-dana-alice")!!["participants"] as List<Map<String, Any?>>
            // The test user's participant entry must now be confirmed on the server.
            assertEquals("CONFIRMED", participants.single { it["id"] == "mpa-alice-2039" }["status"])
        } finally {
            controller.pause().stop().destroy()
            server.store.update("meetings", "mt-dana-alice", invitation)
        }
    }

    /** Feed, Home, then Feed again: the second feed, read back from the cache, shows the activities again. */
    @Test
    fun theFeedOpenedAgainShowsItsActivities() {
        val controller = startMain()
        try {
            val main = controller.get()
            // A feed counts as shown when its state is initialized, holds at least one activity
            // row and carries no error message.
            fun shown(feed: NotificationsFragment) = ViewModelProvider(feed)[NotificationsViewModel::class.java].let { it.isStateInitialized() && it.state.items.any { item -> item is ActivityListItem } && it.state.errorMessage == null }
            val first = openFeed(main)
            waitFor { shown(first) }
            // Switching to Home moves the feed out of the primary position.
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.actionHome
            val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            // Waiting for this makes the next openFeed navigate to a new feed instead of returning
            // the old one.
            waitFor { host.childFragmentManager.primaryNavigationFragment !is NotificationsFragment }
            // The second feed gets its own view model, which must show activities again.
            val second = openFeed(main)
            waitFor { shown(second) }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** From the bottom bar's feed: a tap on the session rating row opens the session's rate screen. */
    @Test
    fun theRatingRowOpensTheSessionRateScreen() {
        val controller = startMain()
        try {
            val feed = openFeed(controller.get())
            val viewModel = ViewModelProvider(feed)[NotificationsViewModel::class.java]
            val list = feed.requireView().findViewById<RecyclerView>(R.id.list)
            // The index of the first session rating activity in state, recomputed on each poll.
            fun ratingRow() = viewModel.state.items.indexOfFirst { it is ActivityListItem && it.activity is SessionRateActivity }
            waitFor { viewModel.isStateInitialized() && ratingRow() >= 0 && list.adapter?.itemCount == viewModel.state.items.size }

            // Clicks the whole row view bound for that position.
            rowsOf(list)[ratingRow()].performClick()
            // The feed's parent is the NavHostFragment, whose child manager receives the rate
            // destination.
            val host = feed.requireParentFragment()
            waitFor { host.childFragmentManager.primaryNavigationFragment is SessionRateFragment }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** From the bottom bar's feed: the button at the end of a connection row (Bob scanned Alice's badge) opens Bob's profile. */
    @Test
    fun aConnectionRowsButtonOpensThePersonsProfile() {
        val controller = startMain()
        try {
            val main = controller.get()
            val feed = openFeed(main)
            val viewModel = ViewModelProvider(feed)[NotificationsViewModel::class.java]
            val list = feed.requireView().findViewById<RecyclerView>(R.id.list)
            fun connectionRow() = viewModel.state.items.indexOfFirst { it is ActivityListItem && it.activity is ConnectionActivity }
            waitFor { viewModel.isStateInitialized() && connectionRow() >= 0 && list.adapter?.itemCount == viewModel.state.items.size }

            // ViewIds.favoriteButton is the button at the end of a connection row.
            rowsOf(list)[connectionRow()].findViewById<View>(ViewIds.favoriteButton).performClick()
            // The safe call lets the assertion fail with a message instead of throwing when no
            // activity was started.
            assertEquals(PeopleCarouselActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** From the bottom bar's feed: a meeting's attendance feedback row opens the feedback sheet on its other participant. */
    @Test
    fun aFeedbackRowOpensTheAttendanceFeedbackSheet() {
        // Makes the meeting eligible for feedback and inserts a feedback notification that points
        // at it. The finally block reverses both changes.
        server.store.update("meetings", "mt-bob-alice", mapOf("canProvideAttendanceFeedback" to true))
        server.store.insert("notifications", linkedMapOf("id" to "n-feedback", "userId" to "u-alice", "createdAt" to "2024-02-06T10:00:00Z",
            "type" to "MeetingActivity", "kind" to "MEETING_ENDED_ATTENDANCE_FEEDBACK", "eventId" to "e-food-live", "meetingId" to "mt-bob-alice"))
        composeFramesFromThisTest()
        val controller = startMain()
        try {
            val feed = openFeed(controller.get())
            val viewModel = ViewModelProvider(feed)[NotificationsViewModel::class.java]
            fun feedback() = viewModel.state.items.filterIsInstance<ActivityListItem>().map { it.activity }.filterIsInstance<MeetingAttendanceFeedbackActivity>().singleOrNull()
            waitFor { viewModel.isStateInitialized() && feedback() != null }

            feed.onItemClick(feedback()!!)
            // The sheet is a dialog: its own window, beside the activity's.
            val windows = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
            // composeTexts reads the Compose text in each window, with layout applied, and the
            // sheet must show the other participant's full name.
            waitFor { windows.any { window -> composeTexts(window, layout = true).any { "Bob Durand" in it } } }
        } finally {
            controller.pause().stop().destroy()
            server.store.remove("notifications", "n-feedback")
            server.store.update("meetings", "mt-bob-alice", mapOf("canProvideAttendanceFeedback" to null))
        }
    }

    /** An unread feedback row laid out in the feed reports itself viewed; the feed stays up and the stand-in stores it seen. */
    @Test
    fun anUnreadFeedbackRowInViewIsMarkedSeen() {
        server.store.update("meetings", "mt-bob-alice", mapOf("canProvideAttendanceFeedback" to true))
        server.store.insert("notifications", linkedMapOf("id" to "n-feedback", "userId" to "u-alice", "createdAt" to "2024-02-06T10:00:00Z",
            "type" to "MeetingActivity", "kind" to "MEETING_ENDED_ATTENDANCE_FEEDBACK", "eventId" to "e-food-live", "meetingId" to "mt-bob-alice"))
        val controller = startMain()
        try {
            val feed = openFeed(controller.get())
            val viewModel = ViewModelProvider(feed)[NotificationsViewModel::class.java]
            val list = feed.requireView().findViewById<RecyclerView>(R.id.list)
            waitFor { viewModel.isStateInitialized() && viewModel.state.items.any { it is ActivityListItem && it.activity is MeetingAttendanceFeedbackActivity } }

            // Measures the list at 1080 wide and 20000 tall, so every row is laid out and counts
            // as in view.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            // Waiting on the store confirms that the viewed report reached the server.
            waitFor { server.store.find("notifications", "n-feedback")!!["seen"] == true }
            // The feed must still list rows after the report.
            assertTrue(list.adapter!!.itemCount > 0)
        } finally {
            controller.pause().stop().destroy()
            server.store.remove("notifications", "n-feedback")
            server.store.update("meetings", "mt-bob-alice", mapOf("canProvideAttendanceFeedback" to null))
        }
    }

    /**
     * Starts MainActivity for the prepared test session, the entry point of the bottom-bar tests.
     */
    private fun startMain(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        return Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup()
    }

    /** The feed tab, opened from the main screen's bottom bar. */
    private fun openFeed(main: MainActivity): NotificationsFragment {
        // Selecting the feed item makes the NavHostFragment navigate to the notifications
        // destination.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.actionMyFeed
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        waitFor { host.childFragmentManager.primaryNavigationFragment is NotificationsFragment }
        return host.childFragmentManager.primaryNavigationFragment as NotificationsFragment
    }

    /**
     * Creates and binds a new view holder for each position, instead of reading the RecyclerView's
     * laid-out children, so every row can be inspected without layout; a list with no adapter
     * yields no rows.
     */
    private fun rowsOf(list: RecyclerView): List<View> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    companion object {
        /**
         * lateinit: set in startServer before any test of the class runs.
         */
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            // Published as a system property, so the app built in each test reads the server's
            // base URL.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // The property is cleared before the server stops, so no later class sees the URL of a
            // stopped server.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
