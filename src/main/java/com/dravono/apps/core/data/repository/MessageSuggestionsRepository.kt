/*
 * Answers each EventPersonIdResolver query by building one Core_RequestMessageSuggestionsInput and
 * sending it through the shared private helper. The methods differ only in the request type and
 * the fields they fill: one recipient, a recipient list, an exhibitor, and an optional event. No
 * state is kept, so each call makes exactly one client request.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.type.Core_MessageSuggestionType
import com.dravono.apps.android.coreapi.type.Core_RequestMessageSuggestionsInput
import com.dravono.apps.core.data.graphql.core.RequestMessageSuggestionsApiClient
import graphql.types.v0

class MessageSuggestionsRepository(
    private val client: RequestMessageSuggestionsApiClient
) : EventPersonIdResolver {
    
    /**
     * Every override ends here: one client call, then the response flattened to each suggestion's
     * value in response order.
     */
    private suspend fun getMessageSuggestions(suggestionInput: Core_RequestMessageSuggestionsInput): List<String> {
        val data = client.getRequestMessageSuggestions(suggestionInput)
        return data.suggestions.map { it.value }
    }
    
    /**
     * Individual-connection request with the single person as recipient and no event ID set.
     */
    override suspend fun getLinkedEventPersonIds(eventPersonId: String): List<String> {
        val suggestionInput = Core_RequestMessageSuggestionsInput(
            requestType = Core_MessageSuggestionType.INDIVIDUAL_CONNECTION,
            recipientsProfileIds = v0.b(listOf(eventPersonId))
        )
        return getMessageSuggestions(suggestionInput)
    }
    
    /**
     * Same request type as getLinkedEventPersonIds, but also sets the event ID.
     */
    override suspend fun getLinkedEventPersonIdsInEvent(eventPersonId: String, eventId: String): List<String> {
        val suggestionInput = Core_RequestMessageSuggestionsInput(
            requestType = Core_MessageSuggestionType.INDIVIDUAL_CONNECTION,
            recipientsProfileIds = v0.b(listOf(eventPersonId)),
            eventId = v0.c_2(eventId)
        )
        return getMessageSuggestions(suggestionInput)
    }
    
    /**
     * Exhibitor-meeting request keyed by exhibitor and event; no recipients are set.
     */
    override suspend fun getExhibitorLinkedPersonIds(exhibitorId: String, eventId: String): List<String> {
        val suggestionInput = Core_RequestMessageSuggestionsInput(
            requestType = Core_MessageSuggestionType.EXHIBITOR_MEETING,
            exhibitorId = v0.b(exhibitorId),
            eventId = v0.b(eventId)
        )
        return getMessageSuggestions(suggestionInput)
    }
    
    /**
     * The whole list goes into one multi-participant request, with no chunking or deduplication
     * here.
     */
    override suspend fun resolveEventPersonIdsForEvent(eventPersonIds: List<String>, eventId: String): List<String> {
        val suggestionInput = Core_RequestMessageSuggestionsInput(
            requestType = Core_MessageSuggestionType.MULTI_PARTICIPANT_MEETING,
            recipientsProfileIds = v0.b(eventPersonIds),
            eventId = v0.b(eventId)
        )
        return getMessageSuggestions(suggestionInput)
    }
    
    /**
     * Like getLinkedEventPersonIdsInEvent, but uses the individual-meeting request type.
     */
    override suspend fun getPersonLinkedIdsForEvent(eventPersonId: String, eventId: String): List<String> {
        val suggestionInput = Core_RequestMessageSuggestionsInput(
            requestType = Core_MessageSuggestionType.INDIVIDUAL_MEETING,
            recipientsProfileIds = v0.b(listOf(eventPersonId)),
            eventId = v0.b(eventId)
        )
        return getMessageSuggestions(suggestionInput)
    }
}
