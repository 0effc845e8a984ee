/*
 * Submits form replies through a mutation and pages a session's forms through a query. The query's
 * pagination input is built by the injected PaginationInputFactory from a fixed page size and the
 * caller's cursor.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.AddReplyToFormMutation
import com.dravono.apps.android.coreapi.FormsQuery
import com.dravono.apps.android.coreapi.type.Core_AddReplyToFormInput
import com.dravono.apps.core.data.graphql.PaginationInputFactory
import com.dravono.apps.core.graphql.executeMutationToData
import com.dravono.apps.core.graphql.toSuccessFlow

class FormsDataSource(
    private val apolloClient: ApolloClient,
    private val paginationGenerator: PaginationInputFactory,
) {
    suspend fun addReplyToForm(input: Core_AddReplyToFormInput) = apolloClient.executeMutationToData(AddReplyToFormMutation(input))

    /**
     * sessionId is sent as planningId; a null eventId is left out of the variables, while the
     * pagination input is always sent.
     */
    fun forms(
        sessionId: String,
        eventId: String?,
        cursor: String?,
    ) = apolloClient.query(
        FormsQuery(
            planningId = sessionId,
            eventId = Optional.presentIfNotNull(eventId),
            cursor = Optional.present(paginationGenerator.buildPagination(PAGE_SIZE, cursor)),
        ),
    ).toSuccessFlow()

    private companion object {
        // Passed to buildPagination on every forms call, so callers cannot choose the page size.
        private const val PAGE_SIZE = 50
    }
}
