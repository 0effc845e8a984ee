/*
 * Drives the meeting booking activity through its steps with real clicks against one local test
 * server shared by the class, then checks what the server stored. Each activity test prepares a
 * signed-in session and builds an intent from a slot, a target participant and a request type.
 * Most then walk the same path: wait for a slot row and click it, wait for the place and click it,
 * then press a compose button found by its text. views flattens the classic view tree and button
 * searches the compose semantics tree, so one screen can be driven through both. One test reads
 * pixels from the drawn calendar, and another uses the place step's view model with no activity.
 */
package com.dravono.apps.feature.briledor.meet

import account.allNodes
import account.composeFramesFromThisTest
import account.composeNodes
import account.waitFor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.graphics.ColorUtils
import app.generated.SessionSetup
import app.generated.graphBindings
import com.dravono.apps.R
import com.dravono.apps.core.common.capitalizeFirst
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsFragment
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import stubserver.startStubServer
import java.time.ZonedDateTime

/**
 * Booking a meeting as the app joins it: Alice asks for a meeting with Dana at the fair.
 * The booking activity goes from the participants to the slot picker, which lists the event's one
 * slot both are free at; she picks it, then Table 1, and sends the request: the stand-in books the
 * meeting (Dana invited, pending) and the activity closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class BookMeetingScreenTest {
    @Test
    fun aMeetingIsBookedAtThePickedSlotAndPlace() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        // The parsed time must match the server's beginsAt text, which the final lookup compares
        // as a string.
        val first = ZonedDateTime.parse("2024-01-01T11:00:00Z")
        val dana = MeetingRequestTargetParticipant("ep-dana-food", "Dana", "Keller", null)
        // The slot ends 30 minutes after it starts, and the target holds one participant at the
        // same event.
        val params = MeetingRequestParams(Slot("e-food-live", "ms-live-1100", first, first.plusMinutes(30), emptyList()), null,
            MeetingRequestTarget("e-food-live", null, listOf(dana)))
        val intent = BookMeetingActivity.createIntent(app, params, MeetingRequestType.New, null)
        val controller = Robolectric.buildActivity(BookMeetingActivity::class.java, intent).setup()
        try {
            val decor = controller.get().window.decorView
            // The slot row is found through its duration view; isShown means the picker is
            // actually on screen rather than only inflated.
            waitFor { views(decor).any { it.id == R.id.duration && it.isShown } }
            (views(decor).first { it.id == R.id.duration }.parent.parent as View).performClick()

            // Waits for the place list before clicking, since it appears only after the slot is
            // picked.
            waitFor { views(decor).any { it is TextView && it.text == "Table 1" && it.isShown } }
            views(decor).first { it is TextView && it.text == "Table 1" }.performClick()

            // button compares the joined text exactly, so the resource label is capitalised the
            // same way here before matching.
            val request = app.getString(ResourceIds.requestMeetingLabel).capitalizeFirst()
            waitFor { button(decor, request) != null }
            // Calls the node's click action directly instead of sending a touch; !! fails the test
            // if the node has no action.
            button(decor, request)!!.config[SemanticsActions.OnClick].action!!.invoke()

            // The activity finishing is the sign that the request went through before the store is
            // read.
            waitFor { controller.get().isFinishing }
            // single() also asserts that exactly one meeting exists at that event and start time.
            val booked = server.store.list("meetings").single { it["eventId"] == "e-food-live" && it["beginsAt"] == "2024-01-01T11:00:00Z" }
            @Suppress("UNCHECKED_CAST")
            val participants = booked["participants"] as List<Map<String, Any?>>
            assertEquals("Table 1", (booked["meetingPlace"] as Map<*, *>)["name"])
            // The invited participant's status must be pending on the stored meeting.
            assertEquals("PENDING", participants.single { it["eventPersonId"] == "ep-dana-food" }["status"])
        } finally {
            // Runs even when an assertion fails, so the activity never outlives its test.
            controller.pause().stop().destroy()
        }
    }

    /** On a new request's booking form, the participants' button goes back to picking the participants. */
    @Test
    fun theBookingFormsParticipantsButtonGoesBackToThePeople() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val first = ZonedDateTime.parse("2024-01-01T11:00:00Z")
        val dana = MeetingRequestTargetParticipant("ep-dana-food", "Dana", "Keller", null)
        val params = MeetingRequestParams(Slot("e-food-live", "ms-live-1100", first, first.plusMinutes(30), emptyList()), null,
            MeetingRequestTarget("e-food-live", null, listOf(dana)))
        val intent = BookMeetingActivity.createIntent(app, params, MeetingRequestType.New, null)
        val controller = Robolectric.buildActivity(BookMeetingActivity::class.java, intent).setup()
        try {
            val decor = controller.get().window.decorView
            waitFor { views(decor).any { it.id == R.id.duration && it.isShown } }
            (views(decor).first { it.id == R.id.duration }.parent.parent as View).performClick()
            waitFor { views(decor).any { it is TextView && it.text == "Table 1" && it.isShown } }
            views(decor).first { it is TextView && it.text == "Table 1" }.performClick()

            val edit = app.getString(ResourceIds.participantsButtonLabel)
            waitFor { button(decor, edit) != null }
            button(decor, edit)!!.config[SemanticsActions.OnClick].action!!.invoke()

            // Only fragments nested one level inside the activity's fragments and holding a view
            // count as shown; a fragment kept on the back stack has no view.
            fun shown() = controller.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filter { it.view != null }
            // Requires both that the participants step is shown and that the booking form is not.
            waitFor { shown().any { it is SelectParticipantsFragment } && shown().none { it is BookMeetingFragment } }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * Rescheduling from a meeting's page: Bob moves his meeting with Alice to the 11:00 slot at Table 1; the
     * stand-in books the new meeting (Alice invited again) and marks the old one rescheduled into it.
     */
    @Test
    fun aMeetingIsRescheduledToThePickedSlot() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "bob@example.org:bob-secret")
        composeFramesFromThisTest()
        // Copies each meeting map before the edit below, so that finally can put the list back as
        // it was.
        val before = server.store.list("meetings").map { HashMap(it) }
        // Removes any meeting already at 11:00 from the shared list, so no existing meeting sits
        // in the target slot.
        server.store.list("meetings").removeIf { it["beginsAt"] == "2024-01-01T11:00:00Z" }
        val first = ZonedDateTime.parse("2024-01-01T11:00:00Z")
        val alice = MeetingRequestTargetParticipant("ep-alice-food", "Alice", "Martin", null)
        val params = MeetingRequestParams(Slot("e-food-live", "ms-live-1100", first, first.plusMinutes(30), emptyList()), null,
            MeetingRequestTarget("e-food-live", null, listOf(alice)))
        // The reschedule type carries the id of the meeting being moved.
        val intent = BookMeetingActivity.createIntent(app, params, MeetingRequestType.Reschedule("mt-bob-alice"), null)
        val controller = Robolectric.buildActivity(BookMeetingActivity::class.java, intent).setup()
        try {
            val decor = controller.get().window.decorView
            waitFor { views(decor).any { it.id == R.id.duration && it.isShown } }
            (views(decor).first { it.id == R.id.duration }.parent.parent as View).performClick()

            waitFor { views(decor).any { it is TextView && it.text == "Table 1" && it.isShown } }
            views(decor).first { it is TextView && it.text == "Table 1" }.performClick()

            val request = app.getString(ResourceIds.requestMeetingLabel).capitalizeFirst()
            waitFor { button(decor, request) != null }
            button(decor, request)!!.config[SemanticsActions.OnClick].action!!.invoke()

            // Waits on the old meeting's status, since this activity's finishing is not checked
            // here.
            waitFor { server.store.find("meetings", "mt-bob-alice")!!["status"] == "RESCHEDULED" }
            // Follows the old meeting's rescheduledIntoId to the newly booked meeting.
            val moved = server.store.require("meetings", server.store.find("meetings", "mt-bob-alice")!!["rescheduledIntoId"])
            @Suppress("UNCHECKED_CAST")
            val participants = moved["participants"] as List<Map<String, Any?>>
            assertEquals("2024-01-01T11:00:00Z", moved["beginsAt"])
            assertEquals("PENDING", participants.single { it["eventPersonId"] == "ep-alice-food" }["status"])
        } finally {
            controller.pause().stop().destroy()
            // Clears and refills the same list object, so the shared server sees the original
            // meetings again for later tests.
            server.store.list("meetings").apply { clear(); addAll(before) }
        }
    }

    /**
     * The slot picker's calendar on a phone (January 2024; Alice and Dana are free on the 1st, selected, and the 2nd): the
     * month title shows whole between its arrows, every day's number reads against what is drawn behind it, and the 2nd,
     * which has a slot, looks unlike the 10th, which has none, and unlike the selected 1st.
     */
    @Test
    @Config(qualifiers = "w393dp-h851dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths, and the calendar drawn
    fun theSlotPickersCalendarShowsItsDaysUnderAWholeMonthTitle() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val first = ZonedDateTime.parse("2024-01-01T11:00:00Z")
        val dana = MeetingRequestTargetParticipant("ep-dana-food", "Dana", "Keller", null)
        val params = MeetingRequestParams(Slot("e-food-live", "ms-live-1100", first, first.plusMinutes(30), emptyList()), null,
            MeetingRequestTarget("e-food-live", null, listOf(dana)))
        val intent = BookMeetingActivity.createIntent(app, params, MeetingRequestType.New, null)
        val controller = Robolectric.buildActivity(BookMeetingActivity::class.java, intent).setup()
        try {
            val decor = controller.get().window.decorView
            // Only fully opaque day texts match, so a number drawn more than once resolves to the
            // opaque one; first throws if there is none.
            fun day(n: Int) = views(decor).filterIsInstance<TextView>().first { it.id == R.id.calendar_day_text && it.text == "$n" && it.alpha == 1f }
            // A click listener on the 2nd shows that the slots have loaded into the calendar, not
            // just the layout.
            waitFor { views(decor).any { it.id == R.id.duration && it.isShown } && day(2).hasOnClickListeners() }
            val title = decor.findViewById<TextView>(R.id.title_text_view)
            // The title must read in full on one line with nothing ellipsised, and its view must
            // be at least as wide as the measured text.
            assertTrue("'${title.text}' ${title.lineCount} lines in ${title.width}px", title.text == "Jan 2024" && title.lineCount == 1 &&
                title.layout.getEllipsisCount(0) == 0 && title.width >= title.paint.measureText(title.text.toString()))
            // Draws the whole window once into a bitmap; look reads from it, so every colour comes
            // from this single frame.
            val drawn = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
            // a day's text colour and the colour drawn in its cell beside the number
            fun look(n: Int): Pair<Int, Int> = day(n).let { d ->
                val at = IntArray(2).also { d.getLocationInWindow(it) }
                // Samples at seven eighths of the cell's width and half its height, with integer
                // division: a 48 by 40 px cell at window position 100, 200 gives pixel 142, 220.
                d.currentTextColor to drawn.getPixel(at[0] + d.width * 7 / 8, at[1] + d.height / 2)
            }
            // Covers the 2nd to the 31st; the selected 1st is compared separately.
            // calculateContrast gives 1 for equal colours, and it throws if the background colour
            // is not opaque.
            for (n in 2..31) assertTrue("day $n: ${look(n).hex()}", ColorUtils.calculateContrast(look(n).first, look(n).second) >= 4.5)
            // The 2nd and the 10th must differ in their backgrounds; the 2nd and the 1st need only
            // differ in their text colour or their background.
            assertTrue("2nd ${look(2).hex()}, 10th ${look(10).hex()}, 1st ${look(1).hex()}", look(2).second != look(10).second && look(2) != look(1))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * Shows the text and background colours in hex for the assertion messages.
     */
    private fun Pair<Int, Int>.hex() = "${Integer.toHexString(first)} on ${Integer.toHexString(second)}"

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The compose node that can be clicked and shows [label]. */
    private fun button(decor: View, label: String): SemanticsNode? = composeNodes(decor, layout = true)
        .firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                allNodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == label }
        }

    /** The place step of booking a meeting with Dana at the second day's 16:00 slot warns of her conflict: she bookmarked the closing panel then. */
    @Test
    fun thePlaceStepShowsTheInvitedPersonsConflict() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val starts = ZonedDateTime.parse("2024-01-02T16:00:00Z")
        val dana = MeetingRequestTargetParticipant("ep-dana-food", "Dana", "Keller", null)
        // Builds the place step's view model from the graph bindings' factory, with no activity or
        // clicks involved.
        val model = app.graphBindings().selectPlaceViewModelFactory.create(
            MeetingRequestTarget("e-food-live", null, listOf(dana)), Slot("e-food-live", "ms-live-d2-1600", starts, starts.plusMinutes(30), emptyList()),
        )

        // Waits until the conflict check has content, because it loads asynchronously after the
        // model is created.
        waitFor { model.state.timeConflicts.hasContent }
        assertEquals(listOf("Dana Keller"), model.state.timeConflicts.conflictingParticipantNames)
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
