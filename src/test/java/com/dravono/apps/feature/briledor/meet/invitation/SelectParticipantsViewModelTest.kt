package com.dravono.apps.feature.briledor.meet.invitation

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.generated.SessionSetup
import app.generated.graphBindings
import com.dravono.apps.core.ui.utils.MeetingRequestSuccessNavigation
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.MeetingRequestTargetParticipant
import com.dravono.apps.feature.briledor.meet.Slot
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.startStubServer
import java.time.Duration
import java.time.ZonedDateTime

/**
 * The user picks an invitee among the event's people (the stand-in's invitable people),
 * the picker finds the first slot free for both, and the booking form books the meeting there:
 * the stand-in holds it with the invitee pending.
 */
@RunWith(RobolectricTestRunner::class)
class SelectParticipantsViewModelTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            val port = server.settings.port
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val graph by lazy { app.graphBindings() }

    /** Runs the main looper, its clock too (the search is debounced), until the condition holds. */
    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!what()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Alice signed in, the participants picker of a new meeting request at the Food Expo, with the people the request came with. */
    private fun openPicker(vararg cameWith: MeetingRequestTargetParticipant): SelectParticipantsViewModel {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val start = ZonedDateTime.parse("2024-01-01T09:00:00Z")
        val params = MeetingRequestParams(Slot("e-food-live", "none", start, start, emptyList()), null, MeetingRequestTarget("e-food-live", null, cameWith.toList()))
        return graph.selectParticipantsViewModelFactory.create(params, MeetingRequestSuccessNavigation.FINISH_ACTIVITY).also { it.onInit() }
    }

    @Test
    fun anInviteePickedIsBookedIntoAMeetingAtTheFirstSlotFreeForBoth() {
        val picker = openPicker()

        // Dana is among the people Alice may invite; she picks her.
        waitFor { (picker.state.people as? ParticipantsState.Participants)?.items.orEmpty().any { it is PersonRow && it.name == "Dana Keller" } }
        picker.selectPerson("ep-dana-food")
        waitFor { picker.state.slotsAvailability is SlotsAvailability.Available }
        picker.onSubmit()
        val next = picker.uiState.value as SelectSlotDestination.OpenSelectSlotScreen
        assertEquals(listOf("ep-dana-food"), next.participants.map { it.id })
        // Alice meets Bob at 10:15, so the first slot free for both is 11:00.
        assertEquals("ms-live-1100", next.firstAvailableSlot.id)

        val target = MeetingRequestTarget(next.eventId, next.exhibitorId, next.participants.map { MeetingRequestTargetParticipant(it.id, it.firstName, it.lastName, it.imageUrl) })
        val form = graph.bookMeetingViewModelBookMeetingViewModelFactory.create(target, next.firstAvailableSlot, next.firstAvailableSlot.places.first(), MeetingRequestType.New)
        form.submitMeetingRequest("Spring menu tasting", "Hello Dana")

        waitFor { server.store.list("meetings").any { it["description"] == "Spring menu tasting" } }
        val meeting = server.store.list("meetings").single { it["description"] == "Spring menu tasting" }
        assertEquals("2024-01-01T11:00:00Z", meeting["beginsAt"])
        @Suppress("UNCHECKED_CAST")
        val invited = (meeting["participants"] as List<Map<String, Any?>>).single { it["eventPersonId"] == "ep-dana-food" }
        assertEquals("PENDING", invited["status"])
    }

    /** The first slot proposed is free for the invitee too: one whose 11:00 slot is switched off is offered the next day's. */
    @Test
    fun theFirstSlotProposedIsOneTheInviteeHasNotSwitchedOff() {
        server.store.update("eventPersons", "ep-kai-food", mapOf("disabledMeetingSlotIds" to listOf("ms-live-1100")))
        val picker = openPicker()

        waitFor { (picker.state.people as? ParticipantsState.Participants)?.items.orEmpty().any { it is PersonRow && it.name == "Kai Zeller" } }
        picker.selectPerson("ep-kai-food")
        waitFor { picker.state.slotsAvailability is SlotsAvailability.Available }
        picker.onSubmit()
        assertEquals("ms-live-d2-1600", (picker.uiState.value as SelectSlotDestination.OpenSelectSlotScreen).firstAvailableSlot.id)
    }

    /** A search narrows the people listed to those whose name holds it. */
    @Test
    fun aSearchListsOnlyTheMatchingPeople() {
        val picker = openPicker()

        picker.setSearchQuery("Wyss")
        waitFor { (picker.state.people as? ParticipantsState.Participants)?.items.orEmpty().filterIsInstance<PersonRow>().map { it.name } == listOf("Ines Wyss", "Jon Wyss") }
    }

    /** A person the request came with, and not among the people listed, leaves the selection when the user removes them. */
    @Test
    fun aPersonTheRequestCameWithLeavesTheSelectionWhenRemoved() {
        val picker = openPicker(MeetingRequestTargetParticipant("ep-zoe", "Zoe", "Ward", null))
        waitFor { (picker.state.people as? ParticipantsState.Participants)?.items.orEmpty().any { it is PersonRow && it.name == "Dana Keller" } }
        assertEquals(listOf("ep-zoe"), (picker.state.selectedPeople as SelectedParticipantsState.SelectedPeople).selectedPeople.map { it.id })

        picker.deselectPerson("ep-zoe")
        waitFor { picker.state.selectedPeople == SelectedParticipantsState.Hidden }
    }
}
