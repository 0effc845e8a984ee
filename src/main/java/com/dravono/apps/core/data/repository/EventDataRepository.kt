/*
 * Gives per-event data as Flows keyed by eventId. The agenda flow emits the type imported under
 * the alias PersonBasicInfo.
 */
package com.dravono.apps.core.data.repository

import app.event.AiAssistantEventData
import app.event.BasicEventData
import app.event.EventIdentifier
import app.event.EventStatsDetails
import app.event.EventWithCommunityData
import kotlinx.coroutines.flow.Flow
import app.event.person.EventPersonBasicInfo as PersonBasicInfo

interface EventDataRepository {
    fun observeEventSummary(eventId: String): Flow<BasicEventData>
    fun observeEventAgenda(eventId: String): Flow<PersonBasicInfo>
    fun observeEventSettings(eventId: String): Flow<EventStatsDetails>
    fun observeEventMenu(eventId: String): Flow<EventWithCommunityData>
    /**
     * This is the only suspending call here: it returns one URL instead of a stream, and it takes
     * an EventIdentifier rather than a String id.
     */
    suspend fun fetchRegistrationPaymentUrl(eventIdentifier: EventIdentifier): String
    fun observeEventName(eventId: String): Flow<String>
    fun observeEventConfig(eventId: String): Flow<AiAssistantEventData>
}
