/*
 * Builds MeetingCreationRepository by hand from a MeetingApiClient on AppBackend's Apollo client,
 * the app graph's meeting details converter, a PayloadErrorHandler, a PersonStatusSource that
 * records its updates, and a MeetingStatusStore. Each test signs in, then calls createMeeting with
 * parameters that differ only in the slot. It checks the returned meeting, the server's meetings
 * store and the person status changes reported. A booked slot stores the meeting and reports the
 * invited person as pending. A refused slot throws GraphQlServerException and leaves both the
 * store and the reported list unchanged.
 */
package com.dravono.apps.core.data.repository

import account.AppBackend
import androidx.test.core.app.ApplicationProvider
import app.generated.graphBindings
import app.meeting.MeetingCreationParams
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.core.data.MeetingStatusStore
import com.dravono.apps.core.data.PersonIdentifier
import com.dravono.apps.core.data.PersonStatusChange
import com.dravono.apps.core.data.PersonStatusSource
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.MeetingApiClient
import com.dravono.apps.core.graphql.GraphQlServerException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZonedDateTime

/**
 * A meeting requested at an event's slot and place through the app's meeting creation
 * repository and its core client is booked on the stand-in server, with the invited person
 * pending; a slot that overlaps the user's own meeting is refused with the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingCreationRepositoryTest {
    private val backend = AppBackend()
    /**
     * Keeps every updatePersonStatus call in reported for the assertions; personStatusChanges is
     * an empty flow, as nothing here observes it.
     */
    private val statusChanges = object : PersonStatusSource {
        val reported = mutableListOf<PersonStatusChange>()
        override fun updatePersonStatus(personStatusChange: PersonStatusChange) { reported += personStatusChange }
        override fun personStatusChanges(): Flow<PersonStatusChange> = emptyFlow()
    }
    /**
     * Built when the test instance is created, before signIn; createMeeting is only called after
     * signing in.
     */
    private val repository: BadgeExportRepository = MeetingCreationRepository(
        MeetingApiClient(backend.apolloClient),
        ApplicationProvider.getApplicationContext<DravonoApp>().graphBindings().meetingDetailsConverter,
        PayloadErrorHandler(),
        statusChanges,
        MeetingStatusStore(),
    )

    @After
    fun stop() = backend.stop()

    /**
     * One event person is invited, with no bravano ids, at a fixed event and place; only the slot
     * id varies between the two tests.
     */
    private fun params(slotId: String) = MeetingCreationParams(
        bravanoIds = emptyList(), peopleIds = listOf("ep-dana-food"), eventId = "e-food-live",
        slotId = slotId, placeId = "mp-table-1", description = "Cheese sourcing, part two", message = "Hello Dana",
    )

    @Test
    fun aMeetingRequestIsBookedWithTheInvitedPersonPending() {
        signIn()
        val meeting = runBlocking { repository.createMeeting(params("ms-live-1100")) }

        // Compared as instants, so the same moment expressed in another zone or offset still
        // matches.
        assertEquals(ZonedDateTime.parse("2024-01-01T11:00:00Z").toInstant(), meeting.startDate.toInstant())
        assertEquals("Table 1", meeting.meetingPlace.name)
        // single throws unless exactly one participant's name contains the text, so a duplicate or
        // absent invitee fails here.
        assertEquals(app.meeting.ParticipationStatus.PENDING, meeting.meetingParticipants.single { it.name.contains("Dana") }.status)
        // The !! turns a meeting missing from the server store into a NullPointerException that
        // fails the test.
        val stored = backend.server.store.find("meetings", meeting.id)!!
        assertEquals("Cheese sourcing, part two", stored["description"])
        assertEquals(listOf(PersonStatusChange(PersonIdentifier.EventPerson("ep-dana-food"), app.contacts.model.ContactStatus.PENDING)), statusChanges.reported)
    }

    @Test
    fun aSlotOverlappingTheUsersOwnMeetingIsRefused() {
        signIn()
        // The thrown exception keeps the server's error list, whose codes are checked next.
        val error = assertThrows(GraphQlServerException::class.java) { runBlocking { repository.createMeeting(params("ms-live-1030")) } }

        assertEquals(listOf("PARTICIPANT_UNAVAILABLE"), error.errors.map { it.code })
        // Counts stored meetings with this description: zero means the refused request created
        // nothing on the server.
        assertEquals(0, backend.server.store.list("meetings").count { it["description"] == "Cheese sourcing, part two" })
        // An empty list shows no person status change is reported when creation fails.
        assertEquals(emptyList<PersonStatusChange>(), statusChanges.reported)
    }

    private fun signIn() {
        val callback = backend.webLogin("alice@example.org", "alice")
        backend.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        backend.sessionManager.accessToken = callback.queryParameter("access_token")
    }
}
