/*
 * Drives the booked-meeting participants editor against a stub server. One test seeds a meeting,
 * has the view model select one more person and save, then reads the stored participant statuses
 * back. The other seeds a meeting and sends the invitable-people query for it directly through the
 * app's Apollo client. Both initialize Firebase and sign the same user in first. The server starts
 * once for the class, and neither test removes the meeting it inserts, so the store keeps both
 * until the server stops.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.generated.SessionSetup
import app.generated.graphBindings
import com.dravono.apps.android.coreapi.ExistingMeetingInvitablePeopleQuery
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.core.graphql.getDataOrThrow
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.MeetingRequestTargetParticipant
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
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

/**
 * The organizer of a booked meeting picks one more person in the participants picker and saves:
 * the stand-in invites them, the others stay.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateMeetingParticipantsViewModelTest {
    companion object {
        /**
         * Assigned in start(); any access before that throws UninitializedPropertyAccessException.
         */
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            // Every test of the class sees the same base URL, until stop() clears it.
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

    /**
     * Polls until the condition holds, failing with "timed out" after 20 s of wall-clock time.
     */
    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!what()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            // Advances the main looper's virtual clock by 100 ms and runs whatever falls due,
            // including delayed tasks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The short real sleep gives threads off the main looper time to progress between
            // polls.
            Thread.sleep(20)
        }
    }

    /**
     * Maps each eventPersonId to its status; !! fails if the meeting is missing, and a repeated
     * eventPersonId keeps only its last status.
     */
    @Suppress("UNCHECKED_CAST")
    private fun invited() = (server.store.find("meetings", "mt-alice-bob")!!["participants"] as List<Map<String, Any?>>)
        .associate { it["eventPersonId"] to it["status"] }

    @Test
    fun theOrganizerInvitesOneMorePerson() {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // The organizer id points at the first participant entry, and both entries start
        // CONFIRMED.
        server.store.insert("meetings", linkedMapOf<String, Any?>(
            "id" to "mt-alice-bob", "eventId" to "e-food-live", "beginsAt" to "2024-01-01T12:00:00Z", "endsAt" to "2024-01-01T12:30:00Z",
            "status" to "CONFIRMED", "meetingPlace" to mapOf("id" to "mp-table-1", "name" to "Table 1", "group" to "Business lounge", "capacity" to 4, "isVirtual" to false),
            "organizerId" to "mpa-a", "participants" to listOf(
                mapOf("id" to "mpa-a", "eventPersonId" to "ep-alice-food", "status" to "CONFIRMED"),
                mapOf("id" to "mpa-b", "eventPersonId" to "ep-bob-food", "status" to "CONFIRMED"),
            ),
        ))
        // The target carries the meeting's other participant, the one besides the organizer's
        // entry.
        val target = MeetingRequestTarget("e-food-live", null, listOf(MeetingRequestTargetParticipant("ep-bob-food", "Bob", "Durand", null)))
        val picker = app.graphBindings().updateMeetingParticipantsViewModelViewModelFactory.create("mt-alice-bob", target)
        // init() starts the loading that the wait below depends on.
        picker.init()

        waitFor { (picker.state.participantsViewState.people as? ParticipantsState.Participants)?.items.orEmpty().any { it is PersonRow && it.name == "Dana Keller" } }
        picker.selectPerson("ep-dana-food")
        // Saved right after the selection, with no wait in between.
        picker.saveParticipants()

        waitFor { "ep-dana-food" in invited() }
        // The whole map is compared: both existing participants stay CONFIRMED, the new one is
        // PENDING, and no other entry appears.
        assertEquals(mapOf("ep-alice-food" to "CONFIRMED", "ep-bob-food" to "CONFIRMED", "ep-dana-food" to "PENDING"), invited())
        // The test ends only after the view model reports its loader hidden.
        waitFor { !picker.state.showLoader }
    }

    /**
     * runBlocking lets the suspending execute() run on the test thread.
     */
    @Test
    fun aBookedMeetingsInvitablePeopleFollowTheSearchAndLeaveOutItsParticipants() = runBlocking {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        server.store.insert("meetings", linkedMapOf<String, Any?>(
            "id" to "mt-alice-jon", "eventId" to "e-food-live", "beginsAt" to "2024-01-01T13:00:00Z", "endsAt" to "2024-01-01T13:30:00Z",
            "status" to "CONFIRMED", "organizerId" to "mpa-aj", "participants" to listOf(
                mapOf("id" to "mpa-aj", "eventPersonId" to "ep-alice-food", "status" to "CONFIRMED"),
                mapOf("id" to "mpa-jon", "eventPersonId" to "ep-jon-food", "status" to "CONFIRMED"),
            ),
        ))

        // Searches this meeting's invitable people for "Wyss" with a default pagination input;
        // invitablePeople!! fails if the event returns none.
        val people = app.graphBindings().apolloClient.query(ExistingMeetingInvitablePeopleQuery("mt-alice-jon", "Wyss", Core_CursorPaginationInput()))
            .execute().getDataOrThrow().event.invitablePeople!!.meetingInvitablePeopleConnection
        // The search matches ep-ines-food and ep-jon-food, but ep-jon-food is already in this
        // meeting, so only ep-ines-food remains.
        assertEquals(listOf("ep-ines-food"), people.nodes.map { it.person.personCardFragment.id })
    }
}
