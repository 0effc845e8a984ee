/*
 * Wraps an ApolloClient to send the two contact-creation mutations: one built from person data and
 * one from an image URL alone. Each method builds its generated mutation object and hands it to
 * executeMutationToData, so the client is the only state the methods share.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.coreapi.CreateContactMutation
import com.dravono.apps.android.coreapi.CreateOCRContactMutation
import com.dravono.apps.android.coreapi.type.Core_PersonInput
import com.dravono.apps.core.graphql.executeMutationToData
import graphql.types.GraphQLInputs

class ContactApiClient(
    private val client: ApolloClient,
) {
    /**
     * imageUrl and eventId are wrapped with presentIfNotNull, so a null one is left out. personData
     * and communityId are always required.
     */
    suspend fun createContact(
        imageUrl: String?,
        personData: Core_PersonInput,
        eventId: String?,
        communityId: String,
    ) = client.executeMutationToData(
        CreateContactMutation(
            GraphQLInputs.presentIfNotNull(imageUrl),
            personData,
            GraphQLInputs.presentIfNotNull(eventId),
            communityId,
        ),
    )

    /**
     * Takes only the image URL, which is non-null here and passed unwrapped, so no person data,
     * event id or community id goes with this mutation.
     */
    suspend fun createOCRContact(imageUrl: String) =
        client.executeMutationToData(CreateOCRContactMutation(imageUrl))
}
