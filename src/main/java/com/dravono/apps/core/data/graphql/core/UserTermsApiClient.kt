/*
 * Reads the user terms open for an event and records a person's acceptance of terms through Apollo
 * GraphQL.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.coreapi.AcceptUserTermsMutation
import com.dravono.apps.android.coreapi.UserTermsAndResponsesForEventOpenQuery
import com.dravono.apps.android.coreapi.type.Core_UserTermInput
import com.dravono.apps.core.graphql.executeMutationToData
import com.dravono.apps.core.graphql.toSuccessFlow
import kotlinx.coroutines.flow.Flow

class UserTermsApiClient(
    private val apolloClient: ApolloClient
) {
    /**
     * Returns the flow itself, so the caller decides how many emissions to collect, unlike
     * acceptUserTerms, which suspends for one result.
     */
    fun getOpenUserTerms(
        eventId: String
    ): Flow<UserTermsAndResponsesForEventOpenQuery.Data> {
        return apolloClient.query(
            UserTermsAndResponsesForEventOpenQuery(
                eventId = eventId
            )
        ).toSuccessFlow()
    }

    /**
     * Sends the given terms list unchanged in one mutation for the event person and returns its
     * response data.
     */
    suspend fun acceptUserTerms(
        eventPersonId: String,
        userTerms: List<Core_UserTermInput>,
    ): AcceptUserTermsMutation.Data {
        return apolloClient.executeMutationToData(
            mutation = AcceptUserTermsMutation(
                eventPersonId = eventPersonId,
                userTerms = userTerms,
            )
        )
    }
}
