/*
 * Fetches one event location with a single query, suspending until toSuccessFlow yields its first
 * value; a null locationId is passed to the query unchanged.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.coreapi.EventLocationQuery
import com.dravono.apps.core.graphql.toSuccessFlow
import kotlinx.coroutines.flow.first

class EventLocationDataSource(private val apolloClient: ApolloClient) {

    suspend fun eventLocation(eventId: String, locationId: String?) =
        apolloClient.query(EventLocationQuery(eventId, locationId)).toSuccessFlow().first()
}
