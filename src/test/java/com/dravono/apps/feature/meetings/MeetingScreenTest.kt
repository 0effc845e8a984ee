/*
 * Opens the meeting activity under Robolectric, for sessions that SessionSetup prepares against a
 * stub server. It checks the Compose UI through the account helpers composeTexts, composeRoots and
 * composeNodes. The first test reads the meeting's place and participants and opens Bob's status
 * sheet, where it checks text contrast and the dimming mask from drawn bitmaps. It then follows
 * both sheet actions and opens the screen a second time. The other tests open the overflow sheet
 * and the description screen, add a participant through the participants dialog, and cancel a
 * meeting through MeetingApiClient directly, reading the server's store afterwards.
 */
package com.dravono.apps.feature.meetings

import account.composeNodes
import account.composeRoots
import account.composeTexts
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.meetings.MeetingOverflowMenuBottomSheet
import app.generated.SessionSetup
import app.generated.graphBindings
import bottomsheet.BottomSheetMenuFragment
import com.dravono.apps.R
import com.dravono.apps.core.data.graphql.core.MeetingApiClient
import com.dravono.apps.feature.briledor.meet.invitation.ParticipantsState
import com.dravono.apps.feature.briledor.meet.invitation.PersonRow
import com.dravono.apps.feature.briledor.meet.invitation.UpdateMeetingParticipantsDialog
import com.dravono.apps.feature.briledor.meet.invitation.UpdateMeetingParticipantsViewModel
import com.dravono.apps.feature.meetings.description.MeetingDescriptionFragment
import com.google.firebase.FirebaseApp
import account.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer
import stubserver.startStubServer

/**
 * A meeting's details as a screen. Alice opens her meeting with Bob: the meeting screen (the
 * activity and its fragment injected by the app's graph) shows its place and both participants, and
 * its header (`MeetingHeader`) the note that the meeting, in the past, has ended.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingScreenTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the status sheet drawn, to read what is behind its actions' text
    fun theMeetingScreenShowsThePlaceAndTheParticipants() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The session is prepared before the activity is built, so the meeting loads as Alice's.
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val intent = MeetingActivity.createIntent(app, "mt-bob-alice", null)
        val controller = Robolectric.buildActivity(MeetingActivity::class.java, intent).setup()
        val activity = controller.get()

        // The place is matched as part of a longer text, while the names must each be a whole
        // text. The wait needs both the place and Alice's name.
        waitFor { composeTexts(activity.window.decorView).let { shown -> shown.any { "Table 1" in it } && "Alice Martin" in shown } }
        val shown = composeTexts(activity.window.decorView)
        assertTrue(shown.toString(), shown.any { "Table 1" in it })
        assertTrue(shown.toString(), shown.containsAll(listOf("Bob Durand", "Alice Martin")))
        // The ended note shows as the exact text meetingEnded.
        assertTrue(shown.toString(), "meetingEnded" in shown)
        // a tap on Bob's status opens its sheet of actions, each in the menu's tint, read against what is drawn behind it
        val bob = composeRoots(activity.window.decorView, layout = true).map { it as View }.single { "Bob Durand" in composeTexts(it) }
        // Bob's status is taken as the first node in his row that has both a click action and
        // text. Its OnClick semantics action is invoked directly instead of through a touch.
        fun openBobsSheet() = composeNodes(bob).first { SemanticsActions.OnClick in it.config && SemanticsProperties.Text in it.config }.config[SemanticsActions.OnClick].action!!()
        openBobsSheet()
        // The sheet is looked for two fragment levels below the activity. singleOrNull gives null
        // while no sheet, or more than one, is open.
        fun sheet() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }.filterIsInstance<BottomSheetMenuFragment>().singleOrNull()
        // The sheet counts as ready once its list has bound its two action rows.
        waitFor { sheet()?.view?.findViewById<RecyclerView>(R.id.list_view)?.childCount == 2 }
        // The sheet draws in its dialog's own window, so that window's decor view is what gets
        // drawn.
        val page = sheet()!!.requireDialog().window!!.decorView
        // The sheet is drawn once, and every background pixel below is read from this bitmap.
        val drawn = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also { page.draw(Canvas(it)) }
        fun sheetActions() = sheet()!!.requireView().findViewById<RecyclerView>(R.id.list_view).let { list -> (0 until list.childCount).map { list.getChildAt(it) as TextView } }
        val actions = sheetActions()
        for (action in actions) {
            val at = IntArray(2).also { action.getLocationInWindow(it) }
            // The sample point is halfway into the left padding and level with the row's middle,
            // so it lands on the background rather than on a glyph.
            val behind = drawn.getPixel(at[0] + action.paddingLeft / 2, at[1] + action.height / 2)
            // Each action's text colour must reach a contrast of at least 4.5 against the drawn
            // background. The failure message names the text and both colours in hex.
            assertTrue("'${action.text}' ${Integer.toHexString(action.currentTextColor)} on ${Integer.toHexString(behind)}", ColorUtils.calculateContrast(action.currentTextColor, behind) >= 4.5)
        }
        // while the sheet is open the page is dimmed but for Bob's row
        val mask = activity.findViewById<View>(R.id.mask_overlay_view)
        // The wait covers the fade: the mask must be shown and fully opaque before it is drawn.
        waitFor { mask.isShown && mask.alpha == 1f }
        val masked = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888).also { mask.draw(Canvas(it)) }
        val (maskAt, bobAt) = listOf(mask, bob).map { v -> IntArray(2).also { v.getLocationInWindow(it) } }
        // Bob's row centre is turned into mask coordinates by subtracting the mask's window
        // position. For example, a mask at y 100 and a row at y 400, 80 tall, gives y 340. An
        // alpha of 0 there means the mask leaves Bob's row undimmed.
        assertEquals(0, Color.alpha(masked.getPixel(bobAt[0] - maskAt[0] + bob.width / 2, bobAt[1] - maskAt[1] + bob.height / 2)))
        // A pixel near the mask's corner must have some alpha, so the rest of the page is dimmed.
        assertTrue(Color.alpha(masked.getPixel(1, 1)) > 0)
        // secondaryAction opens the cancel confirmation
        actions.single { it.text == "secondaryAction" }.performClick()
        // The confirmation opens in a window of its own. WindowManagerGlobal's private mViews list
        // holds the root view of every window, so reading it reaches texts outside the activity's
        // decor view.
        fun windowTexts() = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList().flatMap { composeTexts(it, layout = true) }
        waitFor { "cancelMeetingTitle" in windowTexts() }
        // Opening the confirmation also closes the sheet and hides the mask.
        waitFor { sheet() == null && !mask.isShown }
        // primaryAction joins the meeting's roundtable on the stand-in, which has none for this meeting: the page says so
        openBobsSheet()
        waitFor { sheet()?.view?.findViewById<RecyclerView>(R.id.list_view)?.childCount == 2 }
        // No toast exists yet, so the toast waited for below can only come from primaryAction.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        sheetActions().single { it.text == "primaryAction" }.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The joining failure is shown as the app's unknown_error string.
        assertEquals(app.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast())
        // The first screen is destroyed before the same intent is built again.
        controller.pause().stop().destroy()

        // opened again, the meeting read back from the cache shows the same
        val again = Robolectric.buildActivity(MeetingActivity::class.java, intent).setup()
        try {
            waitFor { composeTexts(again.get().window.decorView).containsAll(listOf("Bob Durand", "Alice Martin")) }
        } finally {
            again.pause().stop().destroy()
        }
    }

    /**
     * On a coming meeting's page (Dana's invitation to Alice): the toolbar's action opens the reschedule and
     * cancel sheet, and editing the description opens the description screen.
     */
    @Test
    fun theToolbarActionAndTheDescriptionOpenTheirScreens() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // The meeting id mt-dana-alice names a record on the stub server, here opened as Alice.
        val controller = Robolectric.buildActivity(MeetingActivity::class.java, MeetingActivity.createIntent(app, "mt-dana-alice", null)).setup()
        try {
            val host = controller.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            // The cast fails if the host's current destination is not the meeting fragment.
            val meeting = host.childFragmentManager.primaryNavigationFragment as MeetingFragment
            val toolbar = meeting.getToolbar()
            // The overflow item only appears once the toolbar menu holds it, so the wait comes
            // before the item is run.
            waitFor { toolbar.menu.findItem(R.id.meetingOverflowMenu) != null }
            // performIdentifierAction runs the item as if it had been chosen from the menu.
            toolbar.menu.performIdentifierAction(R.id.meetingOverflowMenu, 0)
            waitFor { meeting.childFragmentManager.fragments.any { it is MeetingOverflowMenuBottomSheet } }

            // ViewModelProvider scoped to the fragment returns the fragment's own
            // MeetingViewModel. Calling onOpenAttendeeList on it is expected to bring
            // MeetingDescriptionFragment up as the host's destination.
            ViewModelProvider(meeting)[MeetingViewModel::class.java].onOpenAttendeeList()
            waitFor { host.childFragmentManager.primaryNavigationFragment is MeetingDescriptionFragment }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** Bob, organizing his meeting with Alice, adds Dana on its page; the stand-in keeps Alice beside Dana. */
    @Test
    fun addingAParticipantKeepsTheOthers() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "bob@example.org:bob-secret")
        // A shallow copy of the record is taken before any change and written back in finally, so
        // later tests find the meeting as it was.
        val before = HashMap(server.store.find("meetings", "mt-bob-alice")!!)
        val controller = Robolectric.buildActivity(MeetingActivity::class.java, MeetingActivity.createIntent(app, "mt-bob-alice", null)).setup()
        try {
            val host = controller.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            val meeting = host.childFragmentManager.primaryNavigationFragment as MeetingFragment
            val viewModel = ViewModelProvider(meeting)[MeetingViewModel::class.java]
            // The wait for Alice's name ensures the meeting has loaded before the request click.
            waitFor { "Alice Martin" in composeTexts(controller.get().window.decorView) }
            // onMeetingRequestClick is expected to open UpdateMeetingParticipantsDialog as a child
            // of the meeting fragment.
            viewModel.onMeetingRequestClick()
            fun dialog() = meeting.childFragmentManager.fragments.filterIsInstance<UpdateMeetingParticipantsDialog>().singleOrNull()
            waitFor { dialog()?.view != null }
            // This is the dialog's own view model, the one whose state lists the people who can be
            // picked.
            val participants = ViewModelProvider(dialog()!!)[UpdateMeetingParticipantsViewModel::class.java]
            // Dana's person row has to be among the loaded people before her id is selected.
            waitFor { (participants.state.participantsViewState.people as? ParticipantsState.Participants)?.items.orEmpty().any { it is PersonRow && it.personId == "ep-dana-food" } }
            participants.selectPerson("ep-dana-food")
            // Selecting comes before saving, so the save sends Dana together with the existing
            // participants.
            participants.saveParticipants()

            @Suppress("UNCHECKED_CAST")
            fun people() = (server.store.find("meetings", "mt-bob-alice")!!["participants"] as List<Map<String, Any?>>).map { it["eventPersonId"] }
            waitFor { "ep-dana-food" in people() }
            // The record must still hold Bob and Alice next to Dana.
            assertTrue(people().toString(), people().containsAll(listOf("ep-bob-food", "ep-alice-food")))
        } finally {
            controller.pause().stop().destroy()
            // The restore runs even when the test fails, since the class shares one server and
            // this meeting.
            server.store.update("meetings", "mt-bob-alice", before)
        }
    }

    /** The organizer's cancel, as the cancel confirmation sends it, marks the meeting canceled on the stand-in. */
    @Test
    fun theOrganizerCancelsTheirMeeting() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // The test inserts a meeting of its own, with Alice's participant as organizer, so no
        // other test's meeting is changed.
        server.store.insert("meetings", linkedMapOf<String, Any?>(
            "id" to "mt-alice-ines", "eventId" to "e-food-live", "beginsAt" to "2024-01-01T14:00:00Z", "endsAt" to "2024-01-01T14:30:00Z", "status" to "CONFIRMED",
            "organizerId" to "mpa-ai", "participants" to listOf(mapOf("id" to "mpa-ai", "eventPersonId" to "ep-alice-food", "status" to "CONFIRMED")),
        ))

        // The client is built on the graph's Apollo client, which carries the session prepared
        // above.
        MeetingApiClient(app.graphBindings().apolloClient).cancelMeeting("mt-alice-ines")
        // require fails when the record is missing. Otherwise the status must read CANCELED.
        assertEquals("CANCELED", server.store.require("meetings", "mt-alice-ines")["status"])
    }

    /** Runs the main looper, its clock moving on so that compose draws its frames, until [done] holds. */

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            // Started once for the class. Every test in it reads and writes this server's store.
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            // The property is cleared before the server stops, so later classes don't see a
            // stopped server's address.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
