/*
 * Checks two recycler adapters under Robolectric at SDK 35. The first test records every call to
 * the screen's callbacks through a dynamic proxy. It builds the meeting summary with the app
 * graph's factory, binds a meeting card and a lead card, then reads the Compose semantics text
 * nodes. It clicks a node by climbing to its nearest clickable ancestor. The second test binds a
 * recommended people carousel and checks its divider's size and tint. Both tests rely on idle to
 * let posted work and recomposition finish before anything is read.
 */
package app.people.recycler

import account.composeNodes
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.exhibitor.form.ExhibitorPanelState
import app.exhibitor.form.PanelState
import app.exhibitor.form.QualificationResponse
import app.exhibitor.form.QualificationState
import app.generated.graphBindings
import app.theme2.AppColoring
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import com.dravono.apps.core.ui.adapter.vh.meeting.UserActionStatus
import com.dravono.apps.core.ui.model.meetings.JoinButtonState
import com.dravono.apps.core.ui.model.meetings.JoinButtonState2
import com.dravono.apps.core.ui.model.meetings.MeetingLocation
import com.dravono.apps.feature.people.person.BookedMeetingListCardWrapper
import com.dravono.apps.feature.people.person.LeadQualificationSectionCard
import com.dravono.apps.feature.people.person.LeadQualificationSectionState
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.list.ColoredListItem
import android.view.View
import app.model.Person
import app.model.SimplePersonData
import app.people.PeopleHorizontalList
import app.people.PeopleListAdapter
import app.people.PeopleType
import com.dravono.apps.R
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.data.model.PersonContext
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * A person's profile shows the meetings booked with them and the lead qualification section.
 * The profile recycler (`PersonAdapter`) draws the upcoming meetings section that the graph's
 * `MeetingRequestSummaryFactory` builds (Dana's pending meeting with its accept/decline answer) and
 * the exhibitor's lead section with its replies; accepting the meeting and qualifying the lead reach
 * the screen's callbacks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PersonAdapterTest {
    @Test
    fun aProfileShowsItsUpcomingMeetingsAndLeadSection() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val calls = mutableListOf<String>()
        // The proxy implements every callback method. Each call is logged as the method name
        // followed by each argument's toString, joined by spaces; for example,
        // onAddToCalendarClick with "m-1" is logged as "onAddToCalendarClick m-1".
        val callbacks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PersonAdapter.PersonAdapterCallbacks::class.java)) { _, method, args ->
            calls += listOf(method.name).plus(args.orEmpty().map { it.toString() }).joinToString(" ")
            null
        } as PersonAdapter.PersonAdapterCallbacks
        // The coloring is fixed and the listener is dropped, so the adapter never sees a coloring
        // change.
        val coloringProvider = object : ColoredListItem {
            override val coloring = AppColoring(0xFF0000FF.toInt(), 0xFFFF00FF.toInt(), 0xFF000000.toInt())
            override fun setColoringListener(listener: (AppColoring) -> Unit) = Unit
        }
        // The meeting is given NotSelectedYet and a hidden join button; the participant, date and
        // location strings are among the texts checked below.
        val meeting = ParticipantBookedMeeting(
            meetingId = "m-1", eventId = "e-food-live", participantsText = "Dana Keller",
            meetingDateAndTime = "Mon 10:00 - 10:30", location = MeetingLocation.PhysicalLocation("Hall 2, table 4", false),
            joinButtonState = JoinButtonState.Hide, status = UserActionStatus(JoinButtonState2.NotSelectedYet),
            hasUserAgendaConflicts = false, expirationDateText = null, explanations = null,
        )
        // The summary comes from the factory wired in the app's graph, with one individual request
        // and open slots available.
        val meetings = activity.application.graphBindings().meetingRequestSummaryFactory
            .createSummary(listOf(meeting), "Dana", individualMeetingRequestCount = 1, isOpenSlotsAvailable = true)
        val lead = LeadQualificationSectionState(
            PanelState.Hide,
            ExhibitorPanelState.Show("Fabrikam"),
            QualificationState.WithQualifiers(persistentListOf(QualificationResponse.Choice.TextChoice("Budget", "Over 10k"))),
        )

        val adapter = PersonAdapter(coloringProvider, callbacks)
        val recycler = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(recycler)
        // Both cards go in one setItems call; idle then lets the recycler lay them out and compose
        // their content.
        adapter.setItems(listOf(BookedMeetingListCardWrapper(meetings), LeadQualificationSectionCard(lead)))
        idle()

        // Each semantics node that carries Text is paired with its joined text, and nodes without
        // text are dropped. The node is kept so that click can walk up from it.
        val shown = composeNodes(recycler).mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }?.let { it to node } }
        val texts = shown.map { it.first }
        for (text in listOf("meetingRequestsTitle", "Dana Keller", "Mon 10:00 - 10:30", "Hall 2, table 4", "accept", "decline", "exhibitorHeaderText Fabrikam", "Budget", "Over 10k"))
            // Matching is by substring, so each expected string only has to appear inside some
            // node's text. The failure message lists every text found.
            assertTrue("$text in $texts", texts.any { text in it })

        click(shown, "accept")
        click(shown, "existingQualificationButtonLabel")
        // The order matters: the accept click must be logged before the qualify click.
        assertEquals(listOf("onAddToCalendarClick m-1", "onQualifyClick"), calls)
        controller.pause().stop().destroy()
    }

    /** The people list's recommended carousel (its cards show their top bar): on a 360dp phone a card's top bar has a height and the divider tint it is given. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aRecommendedPersonsCardShowsItsTopBar() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        // This proxy answers null to every call and records nothing.
        val callbacks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PeopleListAdapter.Callbacks::class.java)) { _, _, _ -> null } as PeopleListAdapter.Callbacks
        val dana = Person("ep-dana", "u-dana", PersonContext.Event("e-food-live"), SimplePersonData("Dana", "Keller", null, null, null), null, false, null, null)
        val adapter = PeopleListAdapter(callbacks)
        val recycler = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(recycler)
        adapter.setItems(listOf(PeopleHorizontalList(listOf(dana), null, PeopleType.RECOMMENDED, 1)))
        idle()

        // findViewById searches the recycler's descendants depth first and returns the first
        // card_divider it meets.
        val bar = recycler.findViewById<View>(R.id.card_divider)
        // isShown is read before the teardown on the next line, because it needs the view and all
        // its ancestors to be visible and attached to a window.
        val shown = bar.isShown
        controller.pause().stop().destroy()
        assertTrue("${bar.width}x${bar.height}", shown && bar.width > 0 && bar.height > 0)
        assertNotNull(bar.background)
        assertEquals(activity.getColor(ColorPalette.dividerTint), bar.backgroundTintList?.defaultColor)
    }

    /**
     * Unlike the substring check above, the start node must match text exactly. From there,
     * parents are climbed until one has an OnClick action, and that action is invoked. If no
     * ancestor has one, node!! throws and the test fails.
     */
    private fun click(shown: List<Pair<String, SemanticsNode>>, text: String) {
        var node: SemanticsNode? = shown.first { it.first == text }.second
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * idle advances the main looper 20 times by 20 ms each, 400 ms in all, so delayed posts and
     * recompositions within that span run.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
}
