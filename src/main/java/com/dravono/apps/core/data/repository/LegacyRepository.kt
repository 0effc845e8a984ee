/*
 * Implements AccountRepository by running each API call on the IO dispatcher. getCurrentUser
 * fetches the current user through the Apollo client and maps the result into MeQueryData.
 */
package com.dravono.apps.core.data.repository

import app.connection2.MeQueryData
import app.connection2.MeQueryDataMapper
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.graphql.core.PasswordApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class LegacyRepository(
    private val coreApolloClient: CoreApolloClient,
    private val passwordApiClient: PasswordApiClient,
    private val meDataConverter: MeQueryDataMapper,
    private val ioDispatcher: CoroutineDispatcher,
) : AccountRepository {

    override suspend fun getCurrentUser(): MeQueryData =
        withContext(ioDispatcher) {
            // The mapping also runs inside withContext, so conversion work stays off the caller's
            // dispatcher too.
            meDataConverter.toMeQueryData(coreApolloClient.getMe())
        }

    override suspend fun deleteAccount(password: String) {
        withContext(ioDispatcher) {
            passwordApiClient.setPassword(password)
        }
    }
}
