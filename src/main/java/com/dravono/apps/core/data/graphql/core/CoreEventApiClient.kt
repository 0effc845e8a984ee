/*
 * Wraps an Apollo GraphQL client to read event data and to request a registration payment URL.
 * Each read method builds one query from an event id and turns the call into a Flow with
 * toSuccessFlow. Some of them then map each emitted result down to a single fragment or field. The
 * payment method is a suspend call that runs one mutation, with input built from an ExhibitorKey
 * by the private helper. The class holds no state besides the injected client.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.coreapi.EventAiAgentQuery
import com.dravono.apps.android.coreapi.EventBasicInfoQuery
import com.dravono.apps.android.coreapi.EventPersonBasicInfoAtEventQuery
import com.dravono.apps.android.coreapi.EventSlugQuery
import com.dravono.apps.android.coreapi.EventStatsInfoQuery
import com.dravono.apps.android.coreapi.EventWithCommunitiesQuery
import com.dravono.apps.android.coreapi.GetRegistrationPaymentUrlMutation
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.EventStatsInfo
import com.dravono.apps.android.coreapi.type.Core_GetRegistrationPaymentUrlInput
import com.dravono.apps.core.graphql.executeMutationToData
import com.dravono.apps.core.graphql.toSuccessFlow
import app.event.ExhibitorKey
import graphql.types.GraphQLInputs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Every request goes through the single injected client, and no method depends on another having
 * run first.
 */
class CoreEventApiClient(private val client: ApolloClient) {

    // The event is addressed either by its id or by its slug.
    private fun toPaymentUrlInput(eventIdentifier: ExhibitorKey): Core_GetRegistrationPaymentUrlInput {
        // The when must stay exhaustive over ExhibitorKey. Each branch sets just one of eventId or
        // eventSlug.
        return when (eventIdentifier) {
            is ExhibitorKey.Id -> Core_GetRegistrationPaymentUrlInput(
                eventId = GraphQLInputs.Present(eventIdentifier.id)
            )
            is ExhibitorKey.Slug -> Core_GetRegistrationPaymentUrlInput(
                eventSlug = GraphQLInputs.Present(eventIdentifier.slug)
            )
        }
    }

    fun getEventAiAgent(eventId: String): Flow<EventAiAgentQuery.Data> {
        // Emits the whole query Data without mapping, unlike the methods that keep only one
        // fragment.
        return client.query(EventAiAgentQuery(eventId)).toSuccessFlow()
    }

    fun getEventBasicInfo(eventId: String): Flow<EventBasicInfo> {
        // The map keeps only the eventBasicInfo fragment of event, so callers never see the rest
        // of the query's Data.
        return client.query(EventBasicInfoQuery(eventId))
            .toSuccessFlow()
            .map { it.event.eventBasicInfo }
    }

    fun getEventPersonBasicInfoAtEvent(eventId: String): Flow<EventPersonBasicInfoAtEventQuery.Data> {
        return client.query(EventPersonBasicInfoAtEventQuery(eventId)).toSuccessFlow()
    }

    fun getEventSlug(eventId: String): Flow<String> {
        // Each emitted result is reduced to the event's slug string.
        return client.query(EventSlugQuery(eventId))
            .toSuccessFlow()
            .map { it.event.slug }
    }

    fun getEventStatsInfo(eventId: String): Flow<EventStatsInfo> {
        // The map keeps only the eventStatsInfo fragment of each emitted result.
        return client.query(EventStatsInfoQuery(eventId))
            .toSuccessFlow()
            .map { it.event.eventStatsInfo }
    }

    fun getEventWithCommunities(eventId: String): Flow<EventWithCommunitiesQuery.Data> {
        return client.query(EventWithCommunitiesQuery(eventId)).toSuccessFlow()
    }

    suspend fun getRegistrationPaymentUrl(eventIdentifier: ExhibitorKey): GetRegistrationPaymentUrlMutation.Data {
        // Unlike the query methods, this suspends and returns one Data value instead of a Flow.
        // Its input comes from toPaymentUrlInput, so an Id key sends eventId and a Slug key sends
        // eventSlug.
        return client.executeMutationToData(
            GetRegistrationPaymentUrlMutation(toPaymentUrlInput(eventIdentifier))
        )
    }
}
