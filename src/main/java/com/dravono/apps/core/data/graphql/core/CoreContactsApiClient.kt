/*
 * Fetches contacts and pending connection requests as one-shot suspend calls, each using the same
 * network-only, first-successful-response pattern. The four contact methods differ only in the
 * query they run and its scope argument: none, a community, an event, or an event used as
 * preferred context. All four page by an optional cursor, share one limit, and return the shared
 * Contacts fragment. No state is kept between calls, so pages are chained by passing each
 * response's cursor back in.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.dravono.apps.android.coreapi.ContactsAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.ContactsAtEventLevelQuery
import com.dravono.apps.android.coreapi.ContactsQuery
import com.dravono.apps.android.coreapi.ContactsWithPreferredEventContextQuery
import com.dravono.apps.android.coreapi.PendingConnectionRequestsQuery
import com.dravono.apps.android.coreapi.fragment.Contacts
import com.dravono.apps.core.graphql.toSuccessFlow
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.first

class CoreContactsApiClient(
    private val client: ApolloClient
) {

    suspend fun getAllContactsWithPreferredEventContext(after: String?, eventId: String): Contacts {
        // NetworkOnly: each fetch asks the server, not the normalized cache, so contacts added or
        // deleted since the last fetch show. A null cursor is sent as absent rather than as an
        // explicit null. first() keeps only the first successful response, cancels the query flow,
        // and throws NoSuchElementException if nothing is emitted.
        val response = client.query(
            ContactsWithPreferredEventContextQuery(Optional.presentIfNotNull(after), contactsLimit, eventId)
        ).fetchPolicy(FetchPolicy.NetworkOnly).toSuccessFlow().first()
        return response.contactList.contacts
    }

    /**
     * Contacts with no community or event scope, fetched the same way as above.
     */
    suspend fun getContacts(after: String?): Contacts {
        val response = client.query(
            ContactsQuery(Optional.presentIfNotNull(after), contactsLimit)
        ).fetchPolicy(FetchPolicy.NetworkOnly).toSuccessFlow().first()
        return response.contactList.contacts
    }

    /**
     * Limits the contact list to the given communityId. The paging and network-only fetch are the
     * same as in the other contact calls.
     */
    suspend fun getContactsAtCommunityLevel(after: String?, communityId: String): Contacts {
        val response = client.query(
            ContactsAtCommunityLevelQuery(
                Optional.presentIfNotNull(after),
                contactsLimit,
                communityId
            )
        ).fetchPolicy(FetchPolicy.NetworkOnly).toSuccessFlow().first()
        return response.contactList.contacts
    }

    /**
     * Scoped to eventId with the same cursor and limit handling. The preferred-context call also
     * takes an event id, but it runs a different query.
     */
    suspend fun getContactsAtEventLevel(after: String?, eventId: String): Contacts {
        val response = client.query(
            ContactsAtEventLevelQuery(
                Optional.presentIfNotNull(after),
                contactsLimit,
                eventId
            )
        ).fetchPolicy(FetchPolicy.NetworkOnly).toSuccessFlow().first()
        return response.contactList.contacts
    }

    /**
     * No cursor or limit is sent, so each call is a single request for the event's connection
     * requests.
     */
    suspend fun getPendingConnectionRequests(eventId: String): PendingConnectionRequestsQuery.ConnectionRequests {
        val response = client.query(
            PendingConnectionRequestsQuery(eventId)
        ).fetchPolicy(FetchPolicy.NetworkOnly).toSuccessFlow().first()
        return response.connectionRequests
    }

    private companion object {
        /**
         * Sent as the page size by all four contact queries, so changing it affects each of them.
         */
        const val contactsLimit = 600
    }
}
