/*
 * Tests AnalyticsContextUseCase.trackScreen with hand-written fakes. The tracker records each
 * screen, the event source knows one event name and fails for others, and the community source
 * derives names from the id. The track helper passes three providers that each build a
 * NamedScreen, so the recorded list shows which provider ran and with which name.
 */
package com.dravono.apps.core.data

import analytics.screens.AnalyticsTracker
import analytics.screens.Event
import analytics.screens.Screen
import app.community2.BasicCommunityData
import app.community2.CommunityData
import app.community2.CommunityIdentifier
import app.event.AiAssistantEventData
import app.event.BasicEventData
import app.event.EventIdentifier
import app.event.EventStatsDetails
import app.event.EventWithCommunityData
import app.event.person.EventPersonBasicInfo
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.repository.EventDataRepository
import com.dravono.apps.core.data.repository.SessionDataSource
import event.PagedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A screen view is tracked under the name of its content context (the event's or community's),
 * looked up when the screen is shown; with no context the plain screen is tracked, and a failed
 * lookup tracks nothing.
 */
class AnalyticsContextUseCaseTest {

    /**
     * A data class, so assertEquals compares screens by their name.
     */
    private data class NamedScreen(val name: String) : Screen

    /**
     * JUnit creates a new test instance for each test, so this list starts empty every time.
     */
    private val tracked = mutableListOf<Screen>()

    private val tracker = object : AnalyticsTracker<Screen, Event> {
        override fun trackScreen(screen: Screen) {
            tracked += screen
        }

        // Events are ignored; only screens are checked.
        override fun trackEvent(event: Event) = Unit
    }

    private class Events(private val names: Map<String, String>) : EventDataRepository {
        /**
         * Emits the mapped name, or throws inside the flow for an unknown id, which is how the
         * failed lookup is produced.
         */
        override fun observeEventName(eventId: String): Flow<String> =
            flow { emit(names[eventId] ?: error("no event $eventId")) }

        /**
         * The members the use case is not meant to need throw, so any call to them fails the test.
         */
        override fun observeEventSummary(eventId: String): Flow<BasicEventData> = throw UnsupportedOperationException()
        override fun observeEventAgenda(eventId: String): Flow<EventPersonBasicInfo> = throw UnsupportedOperationException()
        override fun observeEventSettings(eventId: String): Flow<EventStatsDetails> = throw UnsupportedOperationException()
        override fun observeEventMenu(eventId: String): Flow<EventWithCommunityData> = throw UnsupportedOperationException()
        override suspend fun fetchRegistrationPaymentUrl(eventIdentifier: EventIdentifier): String = throw UnsupportedOperationException()
        override fun observeEventConfig(eventId: String): Flow<AiAssistantEventData> = throw UnsupportedOperationException()
    }

    private object Communities : SessionDataSource {
        /**
         * Community names are derived from the id; for example id c1 gives Community c1.
         */
        override fun observeCommunityName(communityId: String): Flow<String> = flowOf("Community $communityId")

        override fun observeSession(identifier: CommunityIdentifier): Flow<CommunityData> = throw UnsupportedOperationException()
        override fun observeCommunity(communityId: String): Flow<EventPersonBasicInfo> = throw UnsupportedOperationException()
        override fun observePagedItems(afterCursor: String?): Flow<PagedResult<BasicCommunityData>> = throw UnsupportedOperationException()
    }

    private val useCase = AnalyticsContextUseCase(Communities, Events(mapOf("e1" to "Food Expo")), tracker)

    /**
     * runBlocking rethrows whatever the suspend call throws, so each test also requires that
     * trackScreen lets no exception escape.
     */
    private fun track(context: ContentContext?) = runBlocking {
        useCase.trackScreen(
            contentContext = context,
            noContextScreenProvider = { NamedScreen("home") },
            communityContextScreenProvider = { NamedScreen("community: $it") },
            eventContextScreenProvider = { NamedScreen("event: $it") },
        )
    }

    @Test
    fun eventScreenIsTrackedUnderTheEventsName() {
        track(ContentContext.Event("e1"))

        // Event id e1 maps to Food Expo, which the event provider turns into event: Food Expo.
        assertEquals(listOf(NamedScreen("event: Food Expo")), tracked)
    }

    @Test
    fun screenWithoutContextIsTrackedPlain() {
        track(null)

        assertEquals(listOf(NamedScreen("home")), tracked)
    }

    @Test
    fun failedNameLookupTracksNothing() {
        // unknown is not in the map, so the flow throws; the test passes only if the use case
        // handles that and records no screen.
        track(ContentContext.Event("unknown"))

        assertEquals(emptyList<Screen>(), tracked)
    }
}
