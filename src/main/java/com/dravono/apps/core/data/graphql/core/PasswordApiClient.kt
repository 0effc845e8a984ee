/*
 * Sends the set-password mutation through the Apollo client with a "do-not-store" cache header
 * attached. A false success flag in the response is turned into an IllegalArgumentException. The
 * header is added in the generic executeMutation, so any mutation routed through it gets the same
 * treatment.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.api.CacheHeaders
import com.apollographql.apollo.cache.normalized.cacheHeaders
import com.dravono.apps.android.coreapi.SetPasswordMutation
import com.dravono.apps.core.graphql.executeMutationToData
import graphql.types.p0_2

internal class PasswordApiClient(
    private val client: ApolloClient
) {

    private suspend fun <T : p0_2.a_2> executeMutation(mutation: p0_2<T>): T {
        return client.executeMutationToData(mutation) {
            // Marks the call so that its result is not stored in the cache
            cacheHeaders(doNotStoreHeaders())
        }
    }

    private fun doNotStoreHeaders(): CacheHeaders {
        return CacheHeaders.builder().addHeader("do-not-store", "true").build()
    }

    suspend fun setPassword(password: String) {
        val mutation = SetPasswordMutation(password)
        val response = executeMutation(mutation)

        if (!response.success) {
            // The message embeds the response's toString, which the caller sees as the exception
            // text.
            throw IllegalArgumentException("Setting new password failed, server returned: $response")
        }
    }

    private companion object
}
