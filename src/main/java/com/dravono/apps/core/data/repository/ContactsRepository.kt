/*
 * Keeps a local database in step with a remote contacts API and exposes the stored rows as flows.
 * The loading methods page through the API with fetchContacts, convert each node, drop those the
 * converter rejects, and upsert the rest into a DAO scoped by nothing, a community or an event.
 * The observing methods only map DAO flows through contactGenerator and never touch the network,
 * so they show new data only after a loader or refreshEventContacts has written it.
 */
package com.dravono.apps.core.data.repository

import app.connection.PendingConnection
import app.contacts.ContactItem
import app.contacts.ContactMapper
import com.dravono.apps.android.coreapi.fragment.Contacts
import com.dravono.apps.core.data.db.room.AppDatabase
import com.dravono.apps.core.data.db.room.model.pendingconnections.PendingEventPersonConnectionRequestDao
import com.dravono.apps.core.data.graphql.core.CoreContactsApiClient as ContactsApiClient
import connections.ContactsMapper
import connections.PendingConnectionMapper
import connections.PendingConnectionsMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads contacts and pending connection requests from the API into the local database and
 * exposes the cached data as flows.
 */
class ContactsRepository(
    private val apiClient: ContactsApiClient,
    private val pendingConnectionsDao: PendingEventPersonConnectionRequestDao,
    private val connectionRequestConvert: PendingConnectionsMapper,
    private val pendingConnectionsConverter: PendingConnectionMapper,
    private val appDatabase: AppDatabase,
    private val contactConverter: ContactsMapper,
    private val contactGenerator: ContactMapper,
) : ContactListRepository {

    /**
     * Reads the regular contact table, which hasAnyContacts and hasEventContacts both fill.
     */
    override fun observeAllContacts(): Flow<List<ContactItem>> {
        return appDatabase.getRegularContactDao().observeAll()
            .map { contacts -> contactGenerator.fromRegularContacts(contacts) }
    }

    override fun observeEventContactSummaries(eventId: String): Flow<List<PendingConnection>> {
        return pendingConnectionsDao.observeRequests(eventId).map { pendings ->
            pendingConnectionsConverter.toPendingRequests(pendings)
        }
    }

    override fun observeEventContacts(eventId: String): Flow<List<ContactItem>> {
        return appDatabase.getRegularContactDao().observeByEventId(eventId)
            .map { contacts -> contactGenerator.fromRegularContacts(contacts) }
    }

    /**
     * Returns true when every page loads and the upsert completes, so a successful fetch of zero
     * contacts also yields true.
     */
    override suspend fun hasAnyContacts(): Boolean {
        val result = fetchContacts { cursor ->
            apiClient.getContacts(cursor)
        }

        // Null means some page failed, so nothing is written and no partial result reaches the
        // database.
        if (result == null) return false

        // Nodes the converter maps to null are dropped; five nodes with one rejected store four
        // rows.
        val items = result.mapNotNull { contact ->
            contactConverter.toRegularContact(contact, null)
        }

        // An exception from the upsert becomes false instead of propagating to the caller.
        return runCatching {
            // A null scope marks these rows as not tied to any event.
            appDatabase.getRegularContactDao().upsert(items, null)
        }.isSuccess
    }

    override fun observeEventContactCount(eventId: String): Flow<Int> {
        return pendingConnectionsDao.observeRequestCount(eventId)
    }

    /**
     * Follows the same fetch, convert, upsert steps, but writes to the community table keyed by
     * communityId.
     */
    override suspend fun hasCommunityContacts(communityId: String): Boolean {
        val result = fetchContacts { cursor ->
            apiClient.getContactsAtCommunityLevel(after = cursor, communityId = communityId)
        }

        if (result == null) return false

        val items = result.mapNotNull { contact ->
            contactConverter.toCommunityContact(contact, communityId)
        }

        return runCatching {
            appDatabase.getCommunityContactDao().upsert(items, communityId)
        }.isSuccess
    }

    /**
     * Rows go into the regular contact table tagged with eventId, which is what
     * observeEventContacts reads.
     */
    override suspend fun hasEventContacts(eventId: String): Boolean {
        val result = fetchContacts { cursor ->
            apiClient.getAllContactsWithPreferredEventContext(after = cursor, eventId = eventId)
        }

        if (result == null) return false

        val items = result.mapNotNull { contact ->
            contactConverter.toRegularContact(contact, eventId)
        }

        return runCatching {
            appDatabase.getRegularContactDao().upsert(items, eventId)
        }.isSuccess
    }

    /**
     * Reads the event contact table filled by isContactListEmpty, not the regular table that
     * observeEventContacts reads.
     */
    override fun observeEventContactsPage(eventId: String): Flow<List<ContactItem>> {
        return appDatabase.getEventContactDao().observeByEventId(eventId)
            .map { contacts -> contactGenerator.fromEventContacts(contacts) }
    }

    /**
     * Makes one request with no paging and no runCatching, so API or database errors reach the
     * caller.
     */
    override suspend fun refreshEventContacts(eventId: String) {
        val requests = apiClient.getPendingConnectionRequests(eventId)
        val entities = connectionRequestConvert.mapPendingConnections(eventId, requests)
        pendingConnectionsDao.upsert(entities, eventId)
    }

    override fun observeCommunityContacts(communityId: String): Flow<List<ContactItem>> {
        return appDatabase.getCommunityContactDao().observeByCommunity(communityId)
            .map { contacts -> contactGenerator.fromCommunityContacts(contacts) }
    }

    /**
     * Returns true on a successful fetch and store even when the list is empty, and false on
     * failure.
     */
    override suspend fun isContactListEmpty(eventId: String): Boolean {
        val result = fetchContacts { cursor ->
            apiClient.getContactsAtEventLevel(after = cursor, eventId = eventId)
        }

        if (result == null) return false

        val items = result.mapNotNull { contact ->
            contactConverter.toEventContact(contact, eventId)
        }

        return runCatching {
            appDatabase.getEventContactDao().upsert(items, eventId)
        }.isSuccess
    }

    /**
     * Pages through the contacts until there is no next page. On a failed request returns null.
     */
    private suspend fun fetchContacts(fetchData: suspend (String?) -> Contacts): List<Contacts.Node>? {
        val contacts = mutableListOf<Contacts.Node>()
        // A null cursor asks for the first page.
        var cursor: String? = null
        // Starting at true guarantees at least one request.
        var hasNextPage = true

        while (hasNextPage) {
            // runCatching also catches cancellation, which the failure branch rethrows.
            val result = runCatching { fetchData(cursor) }
            result.onSuccess { response ->
                contacts.addAll(response.nodes)
                // If page A returns endCursor "c1" with hasNextPage true and page B returns false,
                // the calls are fetchData(null) then fetchData("c1"), and the nodes of both pages
                // are returned.
                cursor = response.pageInfo.pageInfoBis.endCursor
                hasNextPage = response.pageInfo.pageInfoBis.hasNextPage
            }
            result.onFailure { error ->
                if (error is CancellationException) throw error
                // On failure the pages already loaded are discarded, so callers store nothing and
                // report failure.
                return null
            }
        }

        // May be empty when the pages carry no nodes, which callers still treat as success.
        return contacts
    }
}
