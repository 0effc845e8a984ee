/*
 * Wraps the login, reset-and-login and access-token refresh mutations on one Apollo client. The
 * two login calls return RxJava Singles of the full mutation data, built by
 * executeMutationToDataAsRxSingle with ioDispatcher. The refresh is a suspend call that yields
 * only the new access token string.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.coreapi.LoginSecretMutation
import com.dravono.apps.android.coreapi.RefreshAccessTokenMutation
import com.dravono.apps.android.coreapi.ResetAndLoginMutation
import com.dravono.apps.core.graphql.executeMutationToData
import com.dravono.apps.core.graphql.executeMutationToDataAsRxSingle
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineDispatcher

class AuthorizationAccessApiClient(
    private val client: ApolloClient,
    private val ioDispatcher: CoroutineDispatcher
) {
    fun loginWithSecret(key: String, secret: String): Single<LoginSecretMutation.Data> {
        return client.executeMutationToDataAsRxSingle(
            LoginSecretMutation(key, secret),
            ioDispatcher
        )
    }

    /**
     * ioDispatcher is not passed here, unlike in the two Rx calls, and only accessToken is taken
     * from the returned data.
     */
    suspend fun refreshAccessToken(refreshToken: String): String {
        val request = RefreshAccessTokenMutation(refreshToken)
        val response = client.executeMutationToData(request)
        return response.accessToken
    }

    /**
     * This has the same shape as loginWithSecret but sends ResetAndLoginMutation with the key and
     * secret.
     */
    fun resetAndLogin(key: String, secret: String): Single<ResetAndLoginMutation.Data> {
        return client.executeMutationToDataAsRxSingle(
            ResetAndLoginMutation(key, secret),
            ioDispatcher
        )
    }
}
