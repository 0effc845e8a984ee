/*
 * Turns event data from the core API client into domain models: each observe method maps every
 * item the client's flow emits through one injected converter, and the payment URL comes from a
 * single suspend call. The client and the IO dispatcher are shared across methods, and no other
 * state is held, so calls need no particular order.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.EventAiAgentQuery
import com.dravono.apps.android.coreapi.EventPersonBasicInfoAtEventQuery
import com.dravono.apps.android.coreapi.EventWithCommunitiesQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.EventStatsInfo
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.CoreEventApiClient
import app.event.AiAssistantEventData
import app.event.BasicEventData
import app.event.BasicEventDataConverter
import app.event.EventAiAgentMapper
import app.event.EventIdentifier
import app.event.EventStatsDetails
import app.event.EventStatsMapper
import app.event.EventWithCommunitiesConverter
import app.event.EventWithCommunityData
import app.event.toExhibitorKey
import app.event.person.EventPersonBasicInfoMapper
import app.event.person.EventPersonBasicInfo as PersonBasicInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class EventRepository(
    private val coreEventApiClient: CoreEventApiClient,
    private val basicEventDataConverter: BasicEventDataConverter,
    private val eventStatsConverter: EventStatsMapper,
    private val eventWithCommunityDataConverter: EventWithCommunitiesConverter,
    private val eventPersonBasicInfoConverter: EventPersonBasicInfoMapper,
    private val aiAssistantEventDataConverter: EventAiAgentMapper,
    private val graphqlResponseErrorConverter: PayloadErrorHandler,
    private val ioDispatcher: CoroutineDispatcher
) : EventDataRepository {

    override fun observeEventSummary(eventId: String): Flow<BasicEventData> =
        coreEventApiClient.getEventBasicInfo(eventId).map { summary -> basicEventDataConverter.convert(summary) }

    /**
     * Throws IllegalArgumentException inside the flow when the event carries no eventPerson, so
     * collectors get an error rather than a skipped item.
     */
    override fun observeEventAgenda(eventId: String): Flow<PersonBasicInfo> =
        coreEventApiClient.getEventPersonBasicInfoAtEvent(eventId)
            .map { data ->
                eventPersonBasicInfoConverter.toPersonBasicInfo(requireNotNull(data.event.eventPerson).eventPersonBasicInfo)
            }

    /**
     * flowOn moves both the client's upstream and this mapping onto the IO dispatcher; collection
     * stays in the caller's context.
     */
    override fun observeEventSettings(eventId: String): Flow<EventStatsDetails> =
        coreEventApiClient.getEventStatsInfo(eventId)
            .map { event ->
                eventStatsConverter.toEventStatsDetails(event)
            }
            .flowOn(ioDispatcher)

    override fun observeEventMenu(eventId: String): Flow<EventWithCommunityData> =
        coreEventApiClient.getEventWithCommunities(eventId)
            .map { data -> eventWithCommunityDataConverter.convert(data) }

    override suspend fun fetchRegistrationPaymentUrl(eventIdentifier: EventIdentifier): String =
        withContext(ioDispatcher) {
            // The client receives the exhibitor key derived from the identifier, not a plain event
            // id.
            val payload = coreEventApiClient.getRegistrationPaymentUrl(eventIdentifier.toExhibitorKey())

            // Errors are checked before the URL is read; a null error list stays null, otherwise
            // each error's payloadError goes to the handler, which may throw.
            graphqlResponseErrorConverter.throwIfErrors(payload.payload.errors?.map { it.payloadError })

            // With no errors reported but a null url, this throws IllegalArgumentException.
            requireNotNull(payload.payload.url)
        }

    /**
     * The slug flow is passed through unmapped; only its upstream shifts to the IO dispatcher.
     */
    override fun observeEventName(eventId: String): Flow<String> =
        coreEventApiClient.getEventSlug(eventId)
            .flowOn(ioDispatcher)

    /**
     * Mapping sits upstream of flowOn, so it also runs on the IO dispatcher.
     */
    override fun observeEventConfig(eventId: String): Flow<AiAssistantEventData> =
        coreEventApiClient.getEventAiAgent(eventId)
            .map { data -> aiAssistantEventDataConverter.toAiAssistantData(data) }
            .flowOn(ioDispatcher)
}
