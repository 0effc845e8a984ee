/*
 * Hosts the my-meetings fragment for an event in a graph-wired activity, with the user signed in,
 * against a stub server started once for the class. The tests read the RecyclerView adapter's
 * items, poll with account.waitFor until server data arrives, and check the outcome both in the
 * list and in the server's store. They cover the booked meeting being listed, a slot's switch
 * surviving a round trip, a slot row's measured layout and button contrast, and accepting a
 * clashing meeting from the time-conflict sheet. The last test changes the shadow network and the
 * store, and puts back the meetings it touched in a finally block.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingSelection
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictAdapter
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.core.ui.widget.AcceptDeclineView
import com.google.android.material.button.MaterialButton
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import stubserver.startStubServer

/** My meetings' tab, injected through the app's graph: Alice's booked meeting with Bob at the event is listed. */
@RunWith(RobolectricTestRunner::class)
class MyMeetingsScreenTest {

    @Test
    fun myMeetingsListsTheBookedMeeting() {
        val (controller, fragment) = alicesMeetingsAtFoodExpoOnline()

        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
        // A local function, so each poll reads the adapter's current items rather than a snapshot.
        fun meetings() = (list.adapter as MyMeetingsAdapter).items.filterIsInstance<MeetingWrapper>()
        account.waitFor { meetings().isNotEmpty() }
        // Exactly one meeting is expected, with no others listed.
        assertEquals(listOf("mt-bob-alice"), meetings().map { it.id })
        controller.pause().stop().destroy()
    }

    /** Switching a free slot of my meetings' tab off and on again: the stand-in keeps each switch and the slot shows it. */
    @Test
    fun aSlotSwitchedOffAndOnAgainIsStored() {
        val (controller, fragment) = alicesMeetingsAtFoodExpoOnline()

        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
        // Null until the slot has loaded; the lookup is by id, so the slot's position in the list
        // does not matter.
        fun slot() = (list.adapter as MyMeetingsAdapter).items.filterIsInstance<MeetingSlot2>().firstOrNull { it.id == "ms-live-1100" }
        // The disabled slot ids are stored on the user's event person record.
        fun disabled() = server.store.find("eventPersons", "ep-alice-food")!!["disabledMeetingSlotIds"]
        // Waits for the free state first, so the first click switches the slot off.
        account.waitFor { slot()?.isAvailable == true }
        fragment.onSlotClicked(slot()!!)
        account.waitFor { slot()?.isAvailable == false }
        // Off: the stored list holds exactly this slot's id.
        assertEquals(listOf("ms-live-1100"), disabled())
        fragment.onSlotClicked(slot()!!)
        // The second click on the same slot switches it back on.
        account.waitFor { slot()?.isAvailable == true }
        // On again: the key stays, holding an empty list.
        assertEquals(emptyList<String>(), disabled())
        controller.pause().stop().destroy()
    }

    /**
     * A free slot's row laid out at a phone's width: its time on one line, its button's text readable on the button's fill,
     * as is its day header's button's (pressed: the coloring's secondary colour).
     */
    @Test
    fun aSlotRowAndItsDayHeaderShowReadableButtonsAndTheTimeOnOneLine() {
        val (controller, fragment) = alicesMeetingsAtFoodExpoOnline()

        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
        val adapter = list.adapter as MyMeetingsAdapter
        // Waits until at least one free slot has loaded.
        account.waitFor { adapter.items.any { it is MeetingSlot2 && it.isAvailable } }
        val position = adapter.items.indexOfFirst { it is MeetingSlot2 && it.isAvailable }
        // The holder is made and bound outside the RecyclerView, so it is measured and laid out by
        // hand; the cast fails if that view type maps to another holder class.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position)) as MeetingSlotViewHolder
        adapter.bindViewHolder(holder, position)
        val row = holder.itemView
        // A phone's 360dp in pixels: at density 2.0 that is 720 px, at 1.0 it is 360 px.
        val width = (360 * fragment.resources.displayMetrics.density).toInt()
        // Exact width with unspecified height, so the row takes whatever height its content needs.
        row.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Layout must run before width and lineCount of the time view hold values.
        row.layout(0, 0, row.measuredWidth, row.measuredHeight)
        val time = row.findViewById<TextView>(com.dravono.apps.R.id.slot_time)
        // Compares the text colour with the button's tint for its current state, composited over
        // white, so a translucent tint counts as partly white; a state with no match yields 0,
        // which is fully transparent and so reads as white.
        fun contrast(button: MaterialButton) = ColorUtils.calculateContrast(button.currentTextColor,
            ColorUtils.compositeColors(button.backgroundTintList!!.getColorForState(button.drawableState, 0), Color.WHITE))
        val contrast = contrast(row.findViewById(com.dravono.apps.R.id.toggle_button))
        // Searches only the items before the slot, so this is the nearest header above it.
        val dayPosition = adapter.items.subList(0, position).indexOfLast { it is Header }
        val day = adapter.createViewHolder(list, adapter.getItemViewType(dayPosition)).also { adapter.bindViewHolder(it, dayPosition) }
        val dayButton = day.itemView.findViewById<MaterialButton>(com.dravono.apps.R.id.day_toggle_button)
        val dayContrast = contrast(dayButton)
        // The day button's text colour for the enabled and pressed states, or 0 if the list has no
        // match.
        val pressed = dayButton.textColors.getColorForState(intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed), 0)
        // Torn down before the assertions, so a failing assertion still leaves no live activity
        // behind.
        controller.pause().stop().destroy()
        // The time has the row's width to itself (not what the status and the button leave), on one line.
        assertEquals("time '${time.text}' ${time.width}px wide", listOf(row.width, 1), listOf(time.width, time.lineCount))
        // calculateContrast returns a ratio from 1 to 21; both buttons must reach at least 4.5.
        assertTrue("button text contrast $contrast", contrast >= 4.5)
        assertTrue("day button '${dayButton.text}' text contrast $dayContrast", dayContrast >= 4.5)
        assertEquals(adapter.coloring.secondaryColor, pressed)
    }

    /**
     * At the 2039 fair: accepting Dana's invitation opens the time-conflict sheet, which lists Alice's pending meeting
     * with Bob; that row's accept reads so and accepts Bob's meeting at the stand-in, leaving Dana's pending.
     */
    @Test
    fun aConflictingMeetingsAcceptInTheSheetAcceptsIt() {
        // Answering a meeting needs the app online (StateManager.isOnline); Robolectric's network has no internet capability.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Gives the shadow of the active network the internet and validated capabilities, so the
        // app counts as online.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // A copy taken before any change; it serves as the template for the new meeting and as the
        // record restored in finally.
        val invitation = HashMap(server.store.find("meetings", "mt-dana-alice")!!)
        // The new meeting keeps every field of the copied invitation except the id, times,
        // organizer and participants, so it shares that meeting's event.
        server.store.insert("meetings", LinkedHashMap<String, Any?>(invitation).apply {
            putAll(mapOf("id" to "mt-bob-alice-2039", "beginsAt" to "2039-05-02T14:15:00Z", "endsAt" to "2039-05-02T14:45:00Z", "organizerId" to "mpa-bob-2039",
                "participants" to listOf(mapOf("id" to "mpa-bob-2039", "eventPersonId" to "ep-bob-food", "status" to "CONFIRMED"), mapOf("id" to "mpa-alice-bob-2039", "eventPersonId" to "ep-alice-food", "status" to "PENDING"))))
        })
        @Suppress("UNCHECKED_CAST")
        fun alice(meeting: String) = (server.store.find("meetings", meeting)!!["participants"] as List<Map<String, Any?>>).single { it["eventPersonId"] == "ep-alice-food" }["status"]
        val (controller, fragment) = alicesMeetingsAt("e-food-2039")
        // The finally block restores the store even when a wait times out or an assertion fails.
        try {
            val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
            val adapter = list.adapter as MyMeetingsAdapter
            // Binds a fresh holder at a position of the given list and returns its accept/decline
            // view's primary button; used for both the tab's list and the sheet's list.
            fun row(list: RecyclerView, position: Int) = list.adapter!!.run { createViewHolder(list, getItemViewType(position)).also { bindViewHolder(it, position) } }.itemView
                .findViewById<AcceptDeclineView>(com.dravono.apps.R.id.accept_decline_view).binding.primaryButton
            account.waitFor { adapter.items.filterIsInstance<MeetingWrapper>().map { it.id }.containsAll(listOf("mt-dana-alice", "mt-bob-alice-2039")) }
            // Accepting the invitation is expected to open the time-conflict sheet, since it
            // clashes with the other meeting.
            row(list, adapter.items.indexOfFirst { it is MeetingWrapper && it.id == "mt-dana-alice" }).performClick()
            // Only a sheet that has a view and is not being removed counts; singleOrNull gives
            // null when there are none or several.
            fun sheet() = fragment.childFragmentManager.fragments.filterIsInstance<TimeConflictBottomSheet>().singleOrNull { it.view != null && !it.isRemoving }
            account.waitFor { sheet() != null }
            val conflicts = sheet()!!.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.time_conflict_list)
            // -1 until the sheet's list holds the clashing meeting.
            fun bob() = (conflicts.adapter as TimeConflictAdapter).currentList.indexOfFirst { (it as? MeetingSelection.Meeting)?.meeting?.meetingId == "mt-bob-alice-2039" }
            account.waitFor { bob() >= 0 }
            val accept = row(conflicts, bob())
            // The row's primary button must read as the accept action before it is clicked.
            assertEquals(fragment.getString(ResourceIds.accept), accept.text.toString())
            accept.performClick()
            account.waitFor { alice("mt-bob-alice-2039") != "PENDING" }
            // Only the meeting accepted in the sheet changes; the invitation that opened the sheet
            // stays PENDING.
            assertEquals(listOf("CONFIRMED", "PENDING"), listOf(alice("mt-bob-alice-2039"), alice("mt-dana-alice")))
        } finally {
            controller.pause().stop().destroy()
            // Removes the inserted meeting and writes the original invitation back, so the other
            // tests of the class see the store unchanged.
            server.store.remove("meetings", "mt-bob-alice-2039")
            server.store.update("meetings", "mt-dana-alice", invitation)
        }
    }

    /** Alice's my meetings tab at Food Expo Online, on a host activity of the app's graph. */
    private fun alicesMeetingsAtFoodExpoOnline() = alicesMeetingsAt("e-food-live")

    /**
     * Shared setup: returns the controller, which the caller tears down, together with the added
     * fragment.
     */
    private fun alicesMeetingsAt(eventId: String): Pair<ActivityController<GraphHostActivity>, MyMeetingsFragment> {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        // The tab's activity in the app (MyEventScheduleActivity) is an AppCompatActivity: its view factory makes a layout's Button a MaterialButton.
        AppCompatDelegate.create(controller.get(), null).installViewFactory()
        // Created after the view factory is installed, so the layout it inflates passes through
        // that factory.
        val fragment = MyMeetingsFragment.newInstance(eventId)
        // commitNow makes the fragment's view available as soon as this returns.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return controller to fragment
    }

    companion object {
        /**
         * Assigned in startServer(); any access before that throws
         * UninitializedPropertyAccessException.
         */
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
            // The property is cleared before the server stops, so nothing reads the address of a
            // stopped server.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
