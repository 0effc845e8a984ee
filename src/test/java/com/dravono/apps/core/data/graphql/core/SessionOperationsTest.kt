/*
 * Talks to a fresh StubServer per test through a plain ApolloClient rather than the app's
 * interceptor chain. The Authorization header is fixed to an access token the server issues for
 * u-alice, and a ZonedDateTime adapter is registered for the core date scalar.
 * CoreSessionApolloClient is built with the real converters it needs. Each test checks the
 * mutation's response and also the raw record in the server's store, read through the session
 * helper. That shows the change was kept on the server, not only echoed back.
 */
package com.dravono.apps.core.data.graphql.core

import app.connection2.UserInfoConverter
import app.event.person.BasicPersonInfoConverter
import app.event.person.PresenceStatusMapper
import app.event.person.UserInfoMapper
import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.core.graphql.ZonedDateTimeAdapter
import connections.ConnectionStatusMapper
import event.AggregationConverter
import event.PaginationDataConverter
import filter.EventFilterGenerator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubserver.StubServer
import stubserver.startStubServer

/**
 * At the session operations: Alice bookmarks a session of Food Expo Online that
 * overlaps one already in her agenda (the conflict is reported), takes it off again, and rates a
 * session; the stand-in server keeps each change.
 */
class SessionOperationsTest {
    private lateinit var server: StubServer
    private lateinit var client: CoreSessionApolloClient

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        // The token comes straight from the server's issuer, so no login runs. It is fixed for
        // this client's lifetime, and nothing here refreshes it.
        val apollo = ApolloClient.Builder()
            .serverUrl("http://127.0.0.1:$port/graphql")
            .addCustomScalarAdapter(Core_DateTime.type, ZonedDateTimeAdapter())
            .addHttpHeader("Authorization", "Bearer ${server.tokens.issue("u-alice").accessToken}")
            .build()
        // The converters are built by hand in the order their constructors need them: mappers
        // first, then the converters that take them.
        val people = BasicPersonInfoConverter(UserInfoMapper(PresenceStatusMapper(), UserInfoConverter(ConnectionStatusMapper())), AggregationConverter())
        client = CoreSessionApolloClient(apollo, PaginationDataConverter(), people, EventFilterGenerator())
    }

    @After
    fun stop() = server.stop()

    /**
     * Looks up the stored session record by collection and id. The tests read raw map fields from
     * it and cast them to the types they expect.
     */
    private fun session(id: String): Map<String, Any?> = server.store.require("plannings", id)

    @Test
    fun bookmarkingAnOverlappingSessionReportsTheConflictAndASecondToggleTakesItOff() = runBlocking {
        // The first toggle adds the bookmark. The conflict list names the overlapping agenda entry
        // by its GraphQL type.
        val added = client.toggleEventSessionBookmarkWithConflicts("p-opening", "e-food-live").planning.withEvent!!
        assertEquals(true, added.bookmark?.isBookmarked)
        assertEquals(listOf("Core_Planning"), added.userAgendaConflict.userAgendaConflicts?.map { it.__typename })
        // The cast assumes the stored field is a list.
        assertTrue("u-alice" in session("p-opening")["bookmarkedByUserIds"] as List<*>)

        val removed = client.toggleEventSessionBookmark("p-opening", "e-food-live").planning.withEvent!!
        assertEquals(false, removed.sessionWithEvent.bookmark?.isBookmarked)
        // Only Alice is removed and u-bob's existing bookmark stays, so the toggle edits the
        // stored list rather than replacing it.
        assertEquals(listOf("u-bob"), session("p-opening")["bookmarkedByUserIds"])
    }

    @Test
    fun aCommunitySessionsBookmarkTogglesInItsCommunity() = runBlocking {
        assertEquals(true, client.toggleCommunitySessionBookmark("p-food-tv").planning.bookmark?.isBookmarked)
        // Community bookmarks are kept in a field separate from event bookmarks.
        assertEquals(listOf("u-alice"), session("p-food-tv")["communityBookmarkedByUserIds"])
    }

    @Test
    fun ratingASessionStoresTheGradeAndCommentAndReturnsThem() = runBlocking {
        // The grade goes in as a Float and comes back in the response as a Double.
        val rated = client.rateSession("p-opening", 4f, "Inspiring", "e-food-live").session.sessionBasicInfoWithEvent.withEvent!!
        // A delta of 0.0 requires an exact match, which holds because 4 is exactly representable
        // in both float and double.
        assertEquals(4.0, rated.evaluation!!.grade, 0.0)
        assertEquals("Inspiring", rated.evaluation!!.comment)
        // The server keeps the grade as the number 4.0 in a per-user map, so the expected map uses
        // a Double.
        assertEquals(mapOf("grade" to 4.0, "comment" to "Inspiring"), (session("p-opening")["evaluations"] as Map<*, *>)["u-alice"])
    }

    @Test
    fun aRatingWithoutACommentStoresTheGradeAlone() = runBlocking {
        val rated = client.rateSession("p-closing", 5f, null, "e-food-live").session.sessionBasicInfoWithEvent.withEvent!!
        assertEquals(5.0, rated.evaluation!!.grade, 0.0)
        // A null comment is stored as an explicit null entry rather than being left out of the
        // map.
        assertEquals(mapOf("grade" to 5.0, "comment" to null), (session("p-closing")["evaluations"] as Map<*, *>)["u-alice"])
    }
}
