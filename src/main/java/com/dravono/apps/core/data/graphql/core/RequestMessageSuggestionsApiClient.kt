/*
 * Fetches message suggestions by running one GraphQL query and returning the data of its first
 * emission.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.coreapi.RequestMessageSuggestionsQuery
import com.dravono.apps.android.coreapi.type.Core_RequestMessageSuggestionsInput
import com.dravono.apps.core.graphql.toSuccessFlow
import kotlinx.coroutines.flow.first

class RequestMessageSuggestionsApiClient(private val apolloClient: ApolloClient) {
    suspend fun getRequestMessageSuggestions(input: Core_RequestMessageSuggestionsInput): RequestMessageSuggestionsQuery.Data {
        val query = RequestMessageSuggestionsQuery(input)
        // first() suspends for one emission and throws NoSuchElementException if the flow ends
        // without one.
        return apolloClient.query(query).toSuccessFlow().first()
    }
}
