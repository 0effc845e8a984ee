package com.dravono.apps.feature.briledor.meet

import account.allNodes
import account.composeFramesFromThisTest
import account.composeNodes
import account.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.generated.SessionSetup
import app.generated.graphBindings
import com.dravono.apps.R
import com.dravono.apps.core.common.capitalizeFirst
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.startStubServer
import java.time.ZonedDateTime

/**
 * Job 37, booking a meeting as the app joins it: Alice asks for a meeting with Dana at the fair.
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

            val request = app.getString(ResourceIds.requestMeetingLabel).capitalizeFirst()
            waitFor { button(decor, request) != null }
            button(decor, request)!!.config[SemanticsActions.OnClick].action!!.invoke()

            waitFor { controller.get().isFinishing }
            val booked = server.store.list("meetings").single { it["eventId"] == "e-food-live" && it["beginsAt"] == "2024-01-01T11:00:00Z" }
            @Suppress("UNCHECKED_CAST")
            val participants = booked["participants"] as List<Map<String, Any?>>
            assertEquals("Table 1", (booked["meetingPlace"] as Map<*, *>)["name"])
            assertEquals("PENDING", participants.single { it["eventPersonId"] == "ep-dana-food" }["status"])
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * Job 37, rescheduling from a meeting's page: Bob moves his meeting with Alice to the 11:00 slot at Table 1; the
     * stand-in books the new meeting (Alice invited again) and marks the old one rescheduled into it.
     */
    @Test
    fun aMeetingIsRescheduledToThePickedSlot() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "bob@example.org:bob-secret")
        composeFramesFromThisTest()
        val before = server.store.list("meetings").map { HashMap(it) }
        server.store.list("meetings").removeIf { it["beginsAt"] == "2024-01-01T11:00:00Z" }
        val first = ZonedDateTime.parse("2024-01-01T11:00:00Z")
        val alice = MeetingRequestTargetParticipant("ep-alice-food", "Alice", "Martin", null)
        val params = MeetingRequestParams(Slot("e-food-live", "ms-live-1100", first, first.plusMinutes(30), emptyList()), null,
            MeetingRequestTarget("e-food-live", null, listOf(alice)))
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

            waitFor { server.store.find("meetings", "mt-bob-alice")!!["status"] == "RESCHEDULED" }
            val moved = server.store.require("meetings", server.store.find("meetings", "mt-bob-alice")!!["rescheduledIntoId"])
            @Suppress("UNCHECKED_CAST")
            val participants = moved["participants"] as List<Map<String, Any?>>
            assertEquals("2024-01-01T11:00:00Z", moved["beginsAt"])
            assertEquals("PENDING", participants.single { it["eventPersonId"] == "ep-alice-food" }["status"])
        } finally {
            controller.pause().stop().destroy()
            server.store.list("meetings").apply { clear(); addAll(before) }
        }
    }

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
        val model = app.graphBindings().selectPlaceViewModelFactory.create(
            MeetingRequestTarget("e-food-live", null, listOf(dana)), Slot("e-food-live", "ms-live-d2-1600", starts, starts.plusMinutes(30), emptyList()),
        )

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
