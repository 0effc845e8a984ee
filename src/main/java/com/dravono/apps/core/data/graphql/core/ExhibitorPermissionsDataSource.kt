/*
 * Runs two one-shot queries: an exhibitor member's permissions for an event, and the settings.
 * Each suspends until toSuccessFlow yields its first value, and the class holds only the client.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.coreapi.ExhibitorSelfMemberPermissionsQuery
import com.dravono.apps.android.coreapi.SettingsQuery
import com.dravono.apps.core.graphql.toSuccessFlow
import kotlinx.coroutines.flow.first

class ExhibitorPermissionsDataSource(private val apolloClient: ApolloClient) {

    /**
     * userId is sent as selfUserId; all three arguments are Strings, so swapping them still
     * compiles.
     */
    suspend fun exhibitorSelfMemberPermissions(userId: String, eventId: String, exhibitorId: String) =
        apolloClient.query(
            ExhibitorSelfMemberPermissionsQuery(
                eventId = eventId,
                selfUserId = userId,
                exhibitorId = exhibitorId,
            ),
        ).toSuccessFlow().first()

    // A missing or empty event id is sent as "" and marks the request as having no context event.
    suspend fun settings(eventId: String?) =
        apolloClient.query(
            SettingsQuery(
                eventId = eventId.orEmpty(),
                eventIdExists = !eventId.isNullOrEmpty(),
            ),
        ).toSuccessFlow().first()
}
