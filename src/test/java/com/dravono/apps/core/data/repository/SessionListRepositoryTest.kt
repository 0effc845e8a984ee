/*
 * Builds SessionListRepository with its whole converter chain by hand. Shared aggregation and
 * bookmark converters feed the exhibitor, session and person converters. The session converter is
 * used both inside SessionListApiToDomainModelConverter and directly. The params helper fills
 * SessionListParams for one view with no filters or extra aggregations. Tests vary the current
 * time, the listed day, the search text and the main aggregation, then sign in and read the first
 * emission of getFeedPage or getFeedPageAfterCursor. They check the titles in order, the total
 * count, the next-page flag and the bookmark flag.
 */
package com.dravono.apps.core.data.repository

import account.AppBackend
import connections.ConnectionStatusMapper
import app.connection2.UserInfoConverter
import app.event.BasicExhibitorDataConverter
import app.event.EventAdvertisementConverter
import app.event.ExhibitorConverter
import app.event.person.BasicPersonInfoConverter
import app.event.person.PresenceStatusMapper
import app.event.person.UserInfoMapper
import app.paging.PageCursor
import com.dravono.apps.core.data.graphql.CursorPaginationMapper
import com.dravono.apps.core.data.graphql.core.CoreSessionApolloClient
import com.dravono.apps.core.data.model.BookmarkApiToBookmarkStateConverter
import com.dravono.apps.core.data.model.session.SessionListApiToDomainModelConverter
import com.dravono.apps.core.data.model.session.SessionListCursorApiToDomainModelConverter
import event.AggregationConverter
import event.DateAggregation
import event.NoAggregation
import event.PaginationDataConverter
import filter.EventFilterGenerator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search.SessionListParams
import session.BasicInfoConverter
import session.SessionDetailsConverter
import java.time.ZonedDateTime

/**
 * The sessions of an event's session list view, paged around the current position
 * through the app's session list repository and its core client, from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SessionListRepositoryTest {
    private val backend = AppBackend()
    private val aggregations = AggregationConverter()
    private val bookmarks = BookmarkApiToBookmarkStateConverter()
    private val exhibitors = BasicExhibitorDataConverter(bookmarks, aggregations)
    /**
     * One SessionDetailsConverter serves both the list converter and the repository, so sessions
     * are converted the same way on both paths.
     */
    private val sessions = SessionDetailsConverter(BasicInfoConverter(aggregations), ExhibitorConverter(exhibitors), exhibitors, bookmarks)
    private val people = BasicPersonInfoConverter(UserInfoMapper(PresenceStatusMapper(), UserInfoConverter(ConnectionStatusMapper())), aggregations)
    /**
     * Typed as FeedRepository, so the tests reach the repository only through that interface's
     * methods.
     */
    private val repository: FeedRepository = SessionListRepository(
        CoreSessionApolloClient(backend.apolloClient, PaginationDataConverter(), people, EventFilterGenerator()),
        CursorPaginationMapper(),
        SessionListApiToDomainModelConverter(sessions, PaginationDataConverter(), EventAdvertisementConverter()),
        sessions,
        SessionListCursorApiToDomainModelConverter(),
    )

    @After
    fun stop() = backend.stop()

    /**
     * now becomes dateTime, the position the list is built around, and day the listed day; the
     * timezone is left null and mainAggregation defaults to NoAggregation.
     */
    private fun params(now: String, day: String, search: String? = null, aggregation: event.Aggregation = NoAggregation) = SessionListParams(
        viewId = "v-live-sessions", searchQuery = search, filters = emptyList(), dateTime = ZonedDateTime.parse(now),
        day = ZonedDateTime.parse(day), aggregations = emptyList(), mainAggregation = aggregation, timezone = null,
    )

    @Test
    fun anEventsSessionsAreListedAroundTheCurrentOneInTheirOrder() {
        signIn()
        // The current time falls on the listed day, so the list is built around a session of that
        // day.
        val result = runBlocking { repository.getFeedPage(params("2024-01-01T09:10:00Z", "2024-01-01T00:00:00Z"), "e-food-live").first() }

        assertEquals(listOf("Opening keynote", "Cheese tasting", "Closing panel"), result.page.items.map { it.metadata.title })
        // A total of 3 equal to the items returned, together with no next page, shows the whole
        // list came back in one page.
        assertEquals(3, result.totalCount)
        assertFalse(result.hasNextPage)
        // Alice is signed in, so each session can be bookmarked at the event.
        assertTrue(result.page.items.all { it.metadata.canBookmark })
    }

    @Test
    fun aDayAlreadyOverListsThatDaysSessionsFromItsStartAndTheSearchNarrowsThem() {
        signIn()
        val day = DateAggregation(ZonedDateTime.parse("2024-01-01T00:00:00Z"), "2024-01-01")
        // The current time is two days after the listed day, so that day is already over.
        val over = params("2024-01-03T12:00:00Z", "2024-01-01T00:00:00Z", aggregation = day)

        val all = runBlocking { repository.getFeedPage(over, "e-food-live").first() }
        // With the day aggregation only these two sessions come back, while the first test,
        // without it, also listed a third.
        assertEquals(listOf("Opening keynote", "Cheese tasting"), all.page.items.map { it.metadata.title })

        val searched = runBlocking {
            // PageCursor.After with a null cursor and a size of 50 reads from the start; copy
            // keeps every other parameter and adds the search text.
            repository.getFeedPageAfterCursor(over.copy(searchQuery = "cheese"), PageCursor.After(null, 50), "e-food-live").first()
        }
        assertEquals(listOf("Cheese tasting"), searched.page.items.map { it.metadata.title })
    }

    private fun signIn() {
        val callback = backend.webLogin("alice@example.org", "alice")
        backend.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        backend.sessionManager.accessToken = callback.queryParameter("access_token")
    }
}
