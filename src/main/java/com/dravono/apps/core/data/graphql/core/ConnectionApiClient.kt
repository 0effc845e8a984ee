/*
 * Wraps one Apollo GraphQL mutation that updates a user's connection note and rating and returns
 * the mutation's response data.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.UpdateConnectionMutation
import com.dravono.apps.core.graphql.executeMutationToData

class ConnectionApiClient(
    private val apolloClient: ApolloClient
) {
    suspend fun updateConnection(
        userId: String,
        note: String,
        rating: Float?
    ): UpdateConnectionMutation.Data {
        // The rating is always wrapped as a present value, so a null rating goes out as an
        // explicit null rather than being left out; 4.5f is widened to 4.5.
        return apolloClient.executeMutationToData(
            mutation = UpdateConnectionMutation(
                userId = userId,
                note = note,
                rating = Optional.present(rating?.toDouble())
            )
        )
    }
}
