/*
 * Runs the upcoming meetings screen in Robolectric against a StubServer that the class shares and
 * gives to the app through the dravono.server system property. Three tests open
 * UpcomingMeetingsActivity through createUserIntent with a user id, an event id and an
 * event-person id, then read the result from the Compose semantics tree, the view models or the
 * error view. The fourth starts from ExhibitorFragment and only checks the intent it starts. The
 * conflict test changes the meetings store (it adds a confirmed meeting and resets the invitation
 * each round) and undoes both in its finally block, so the seeded data stays as other tests
 * expect.
 */
package com.dravono.apps.feature.meetings.upcomingmeetings

import account.composeFramesFromThisTest
import account.composeNodes
import account.composeTexts
import account.waitFor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingSelection
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictViewModel
import com.dravono.apps.feature.bravano.ExhibitorAdditionalInitParams
import com.dravono.apps.feature.bravano.details.ExhibitorCarouselContext
import com.dravono.apps.feature.bravano.details.ExhibitorFragment
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The upcoming meetings screen opened from Dana's profile: Alice's meeting with her at the 2039 fair
 * (its time and place) shows, with the accept and decline buttons of her pending invitation.
 */
@RunWith(RobolectricTestRunner::class)
class UpcomingMeetingsScreenTest {

    @Test
    fun anUpcomingMeetingShows() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        // The three ids name the person whose meetings with the signed-in account are listed, the
        // event, and that person's event person.
        val intent = UpcomingMeetingsActivity.createUserIntent(app, "u-dana", "e-food-2039", "ep-dana-food")
        val controller = Robolectric.buildActivity(UpcomingMeetingsActivity::class.java, intent).setup().resume()
        val activity = controller.get()
        // The decor view is used as the root, so every Compose root in the window is searched, not
        // only those in the content view.
        val root = activity.window.decorView

        // Robolectric draws no frame: the compose roots are laid out as Compose's test rule does.
        waitFor { composeTexts(root, layout = true).any { it.contains("Video call") } }
        // Tears the activity down in lifecycle order: pause, stop, destroy.
        controller.pause().stop().destroy()
    }

    /**
     * With Bob's meeting in Alice's agenda at the same hour, accepting Dana's invitation opens the conflict
     * sheet listing Bob's meeting; the sheet's accept confirms Alice at the stand-in, and its decline declines.
     */
    @Test
    fun aConflictsSheetListsItAndItsAnswersReachTheStandIn() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        // Robolectric's network has no internet capability, and answering a meeting needs the app online (StateManager.isOnline).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A capabilities object carrying INTERNET and VALIDATED is attached to the active network,
        // so capability lookups for that network report both.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // HashMap copies the invitation's top-level entries before any change. Every round and the
        // finally block write this copy back, so each answer starts from the same stored state.
        val invitation = HashMap(server.store.find("meetings", "mt-dana-alice")!!)
        // The added meeting starts from all the invitation's fields, then overrides its id, times,
        // status, organizer and participants. It is confirmed for both participants, which puts it
        // in the signed-in account's agenda as the meeting the sheet must list.
        server.store.insert("meetings", LinkedHashMap<String, Any?>(invitation).apply {
            putAll(mapOf("id" to "mt-bob-alice-2039", "beginsAt" to "2039-05-02T14:15:00Z", "endsAt" to "2039-05-02T14:45:00Z", "status" to "CONFIRMED", "organizerId" to "mpa-bob-2039",
                "participants" to listOf(mapOf("id" to "mpa-bob-2039", "eventPersonId" to "ep-bob-food", "status" to "CONFIRMED"), mapOf("id" to "mpa-alice-bob-2039", "eventPersonId" to "ep-alice-food", "status" to "CONFIRMED"))))
        })
        val intent = UpcomingMeetingsActivity.createUserIntent(app, "u-dana", "e-food-2039", "ep-dana-food")
        val controller = Robolectric.buildActivity(UpcomingMeetingsActivity::class.java, intent).setup().resume()
        val activity = controller.get()
        val root = activity.window.decorView
        // ViewModelProvider(activity) returns the activity's existing instance, so refresh() below
        // acts on the screen's own data.
        val meetings = ViewModelProvider(activity)[UpcomingMeetingViewModel::class.java]
        val acceptText = activity.getString(ResourceIds.accept)
        // the card's accept button: the clickable node nearest above the text (the whole card is clickable too)
        fun accept() = composeNodes(root, layout = true).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == acceptText }
            ?.let { text -> generateSequence(text) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        // singleOrNull gives null when no sheet is shown and also when several are. Sheets with no
        // view or being removed are skipped, so after an answer this turns null while the fragment
        // is still going away.
        fun sheet() = activity.supportFragmentManager.fragments.filterIsInstance<TimeConflictBottomSheet>().singleOrNull { it.view != null && !it.isRemoving }
        @Suppress("UNCHECKED_CAST")
        fun alice() = (server.store.find("meetings", "mt-dana-alice")!!["participants"] as List<Map<String, Any?>>).single { it["id"] == "mpa-alice-2039" }["status"]
        // The finally block runs even when a round fails, so the store is always restored.
        try {
            // The sheet's second button accepts for this screen, its first declines (UpcomingMeetingsActivity.onTimeConflictEvent),
            // and each reads so; back (no button) leaves the invitation pending.
            for ((button, label, answer) in listOf(Triple(null, 0, "PENDING"), Triple(R.id.time_conflict_cancel_button, ResourceIds.accept, "CONFIRMED"),
                    Triple(R.id.time_conflict_open_button, ResourceIds.decline, "DECLINED"))) {
                // Puts the invitation back as copied, so the previous round's answer does not
                // carry over.
                server.store.update("meetings", "mt-dana-alice", invitation)
                // pulled to refresh until the invitation shows again
                waitFor { accept() != null || false.also { meetings.refresh() } }
                accept()!!.config[SemanticsActions.OnClick].action!!()
                waitFor { sheet() != null }
                // ViewModelProvider(sheet) gives the sheet's own view model, whose state holds the
                // conflicts.
                val conflicts = ViewModelProvider(sheet()!!)[TimeConflictViewModel::class.java]
                val list = sheet()!!.requireView().findViewById<RecyclerView>(R.id.time_conflict_list)
                // Items in the list show that the conflicts have been loaded before the state is
                // read.
                waitFor { (list.adapter?.itemCount ?: 0) > 0 }
                // Only the added meeting may be listed. The cast throws if an entry is not a
                // MeetingSelection.Meeting.
                assertEquals(listOf("mt-bob-alice-2039"), conflicts.state.userAgendaConflicts.map { (it as MeetingSelection.Meeting).meeting.meetingId })

                // requireDialog().onBackPressed() dismisses the sheet the way back does, with no
                // button pressed.
                if (button == null) sheet()!!.requireDialog().onBackPressed()
                else sheet()!!.requireView().findViewById<TextView>(button).run { assertEquals(activity.getString(label), text.toString()); performClick() }
                // Both the stored status and the sheet's removal are awaited, so the next round
                // begins with no sheet on screen.
                waitFor { alice() == answer && sheet() == null }
            }
        } finally {
            controller.pause().stop().destroy()
            // Removes the added meeting and restores the invitation, whether or not the rounds
            // passed.
            server.store.remove("meetings", "mt-bob-alice-2039")
            server.store.update("meetings", "mt-dana-alice", invitation)
        }
    }

    /** Alice has no meeting with Bob at the 2039 fair: once loaded, the screen shows the empty view, not the error view. */
    @Test
    fun noMeetingsShowTheEmptyView() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        // The list opened here is for u-bob at e-food-2039, which the test expects to be empty.
        val intent = UpcomingMeetingsActivity.createUserIntent(app, "u-bob", "e-food-2039", "ep-bob-food")
        val controller = Robolectric.buildActivity(UpcomingMeetingsActivity::class.java, intent).setup().resume()
        try {
            val activity = controller.get()
            val meetings = ViewModelProvider(activity)[UpcomingMeetingViewModel::class.java]
            val errorView = activity.findViewById<LottieErrorComposeView>(R.id.error_view)
            // Both the state and a non-empty title are awaited, because the state can be set
            // before the view has received its title.
            waitFor { meetings.state.upcomingMeetingComponent == UpcomingMeetingsState.Empty && errorView.title.isNotEmpty() }
            // Runs the tasks posted to the main looper, so isShown and the title reflect the
            // rendered state.
            shadowOf(Looper.getMainLooper()).idle() // the posted state is rendered
            // Comparing one list reports both values in a single failure message.
            assertEquals(listOf(true, activity.getString(ResourceIds.emptyTitle)), listOf(errorView.isShown, errorView.title))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** From an exhibitor's page: its meetings section's "see all" opens the upcoming meetings with the exhibitor at the event. */
    @Test
    fun anExhibitorsSeeAllOpensItsUpcomingMeetings() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // Only the exhibitor id and the event context given here are expected to show up in the
        // started intent.
        val fragment = ExhibitorFragment.newInstance(
            "x-contoso", null, null, ExhibitorAdditionalInitParams(false, false, null), ExhibitorCarouselContext.Event("e-food-live")
        )
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        try {
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            // Called directly after commitNow, without a click on any view.
            fragment.onSeeAllClicked()
            // nextStartedActivity returns and consumes the next intent the activity started, or
            // null when there was none, in which case the next line fails.
            val opened = shadowOf(controller.get()).nextStartedActivity
            assertEquals(UpcomingMeetingsActivity::class.java.name, opened.component?.className)
            // The context extra must equal an Exhibitor value made from the event id followed by
            // the exhibitor id.
            assertEquals(UpcomingMeetingActivityContext.Exhibitor("e-food-live", "x-contoso"), opened.getParcelableExtra<UpcomingMeetingActivityContext>("context"))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    companion object {
        /**
         * Set in startServer before any test runs, and shared by all four tests.
         */
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            // Published only after the server has started, so the base URL is known.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Cleared before stopping, so no later class reads the address of a stopped server.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
