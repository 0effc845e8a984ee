/*
 * Builds MyScheduleRepository from a MyScheduleApiClient on AppBackend's Apollo client, a
 * ScheduleConverter made from the app graph's converters, and Dispatchers.IO. Signed in, it reads
 * the first emission of the event feed and checks its agenda. Entries are told apart by type: the
 * bookmarked session converts to ScheduleItem2 and the booked meeting to UserMeetingScheduleItem.
 */
package com.dravono.apps.core.data.repository

import account.AppBackend
import androidx.test.core.app.ApplicationProvider
import app.generated.graphBindings
import app.schedule.mapper.ScheduleConverter
import app.schedule.mapper.ScheduleItem2
import app.schedule.mapper.UserMeetingScheduleItem
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.core.data.graphql.core.MyScheduleApiClient
import event.PaginationDataConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.SessionDetailsMapper

/**
 * My schedule at an event, from the stand-in server's Core_agenda: the session the user
 * bookmarked there and the meeting they booked, by start time.
 */
@RunWith(RobolectricTestRunner::class)
class MyScheduleRepositoryTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theEventScheduleHoldsTheBookmarkedSessionAndTheBookedMeeting() {
        val callback = backend.webLogin("alice@example.org", "alice")
        backend.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        backend.sessionManager.accessToken = callback.queryParameter("access_token")
        val graph = ApplicationProvider.getApplicationContext<DravonoApp>().graphBindings()
        val repository = MyScheduleRepository(
            MyScheduleApiClient(backend.apolloClient),
            ScheduleConverter(graph.meetingConflictDataConverter, SessionDetailsMapper(graph.sessionDetailsConverter), PaginationDataConverter()),
            Dispatchers.IO,
        )

        val agenda = runBlocking { repository.getEventFeed("e-food-live").first() }.agenda

        // Each cast throws if the entry is of the other type, so these two lines also check the
        // order: session first, meeting second.
        assertEquals("p-tasting", (agenda[0] as ScheduleItem2).item.sessionDetails.basicInfo.id)
        assertEquals("mt-bob-alice", (agenda[1] as UserMeetingScheduleItem).getItem().meetingData.id)
        // Checked last, so an extra agenda entry still fails the test even when the first two
        // match.
        assertEquals(2, agenda.size)
    }
}
