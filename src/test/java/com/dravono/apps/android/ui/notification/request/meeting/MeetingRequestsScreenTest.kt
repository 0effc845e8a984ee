/*
 * Runs the meeting requests fragment in a Robolectric host activity against a stub server started
 * once for the class. The first test reads the seeded pending request from the view model and from
 * a row built by the adapter. The second adds a confirmed meeting to the store to create an agenda
 * conflict and taps the row's accept. It checks the time-conflict sheet's two button labels,
 * confirms through the sheet, and waits for the server store to show the acceptance. Its finally
 * block removes the added meeting and writes the invitation back, so the store ends as it began.
 */
package com.dravono.apps.android.ui.notification.request.meeting

import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.R
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.core.ui.widget.AcceptDeclineView
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The meeting requests list as a screen: Alice sees Dana's pending meeting request with its
 * message; its Hilt base injects it through the graph.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingRequestsScreenTest {

    @Test
    fun theListShowsThePendingMeetingRequest() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = MeetingRequestsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val viewModel = ViewModelProvider(fragment)[MeetingRequestsViewModel::class.java]
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until the adapter's item count matches the loaded state, so row 0 below is bound
        // to the request just read.
        account.waitFor { viewModel.isStateInitialized() && viewModel.state.requests.isNotEmpty() && list.adapter?.itemCount == viewModel.state.requests.size }

        // single() fails unless exactly one request is pending for this user in the seeded store.
        val request = viewModel.state.requests.single()
        assertEquals("Dana", (request as MeetingRequest).eventPerson.basicPersonInfo.basicInfo.firstName)
        val adapter = list.adapter!!
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
        assertEquals("Shall we talk packaging?", row.findViewById<TextView>(R.id.message_text).text.toString())
        activityController.pause().stop().destroy()
    }

    /**
     * Dana's invitation overlaps a confirmed meeting of Alice's; its row's accept opens the
     * time-conflict sheet, whose first button reads "accept" and accepts it at the stand-in, its second "decline".
     */
    @Test
    fun aConflictingRequestsSheetReadsAcceptThenDeclineAndItsAcceptReachesTheStandIn() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // Takes a copy of the invitation before anything changes, so the finally block can write
        // it back.
        val invitation = HashMap(server.store.find("meetings", "mt-dana-alice")!!)
        // The new meeting starts as a copy of the invitation and overrides its id, times, status,
        // organizer and participants, so that Alice has a confirmed meeting that the assertion
        // below expects to conflict with the invitation.
        server.store.insert("meetings", LinkedHashMap<String, Any?>(invitation).apply {
            putAll(mapOf("id" to "mt-bob-alice-2039", "beginsAt" to "2039-05-02T14:15:00Z", "endsAt" to "2039-05-02T14:45:00Z", "status" to "CONFIRMED", "organizerId" to "mpa-bob-2039",
                "participants" to listOf(mapOf("id" to "mpa-bob-2039", "eventPersonId" to "ep-bob-food", "status" to "CONFIRMED"), mapOf("id" to "mpa-alice-bob-2039", "eventPersonId" to "ep-alice-food", "status" to "CONFIRMED"))))
        })
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        // Reads the status of Alice's participant entry in the invitation straight from the server
        // store; single throws if that entry is missing or repeated.
        @Suppress("UNCHECKED_CAST")
        fun alice() = (server.store.find("meetings", "mt-dana-alice")!!["participants"] as List<Map<String, Any?>>).single { it["id"] == "mpa-alice-2039" }["status"]
        // Everything after the insert runs inside try, so teardown and the store restore happen
        // even when an assertion fails.
        try {
            val activity = controller.get()
            val fragment = MeetingRequestsFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val viewModel = ViewModelProvider(fragment)[MeetingRequestsViewModel::class.java]
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            account.waitFor { viewModel.isStateInitialized() && viewModel.state.requests.isNotEmpty() && list.adapter?.itemCount == viewModel.state.requests.size }
            // Checks the conflict flag before the click; the conflict case is where the accept is
            // expected to open the sheet.
            assertEquals(true, viewModel.state.requests.single().hasUserAgendaConflict)

            val adapter = list.adapter!!
            val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
            // Clicks the primary button of the row's accept/decline view, the accept action.
            row.findViewById<AcceptDeclineView>(R.id.accept_decline_view).binding.primaryButton.performClick()
            // Counts a sheet only while its view exists and it is not being removed; singleOrNull
            // gives null for none and also for more than one.
            fun sheet() = fragment.childFragmentManager.fragments.filterIsInstance<TimeConflictBottomSheet>().singleOrNull { it.view != null && !it.isRemoving }
            account.waitFor { sheet() != null }
            val accept = sheet()!!.requireView().findViewById<Button>(R.id.time_conflict_open_button)
            // Both labels are compared with the app's string resources rather than with literal
            // text.
            assertEquals(activity.getString(ResourceIds.accept), accept.text.toString())
            assertEquals(activity.getString(ResourceIds.decline), sheet()!!.requireView().findViewById<Button>(R.id.time_conflict_cancel_button).text.toString())
            accept.performClick()
            // Both conditions must hold: the server's record shows Alice's acceptance and the
            // sheet is gone.
            account.waitFor { alice() == "CONFIRMED" && sheet() == null }
        } finally {
            controller.pause().stop().destroy()
            // Removes the added meeting and restores the invitation, including Alice's participant
            // status, for the other test of this class.
            server.store.remove("meetings", "mt-bob-alice-2039")
            server.store.update("meetings", "mt-dana-alice", invitation)
        }
    }

    /**
     * One server is shared by both tests, which is why the conflict test undoes its store changes.
     */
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
