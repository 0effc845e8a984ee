/*
 * Declares the contact-list data contract: Flow-returning observers stream contact lists, counts
 * and pending-connection summaries for one event, one community or all contacts. Suspend functions
 * run a one-off refresh for an event and answer yes/no questions about whether contacts exist.
 */
package com.dravono.apps.core.data.repository

import app.connection.PendingConnection
import app.contacts.ContactItem
import kotlinx.coroutines.flow.Flow

interface ContactListRepository {
    fun observeEventContacts(eventId: String): Flow<List<ContactItem>>
    fun observeEventContactsPage(eventId: String): Flow<List<ContactItem>>
    fun observeEventContactCount(eventId: String): Flow<Int>
    fun observeCommunityContacts(communityId: String): Flow<List<ContactItem>>
    fun observeAllContacts(): Flow<List<ContactItem>>
    fun observeEventContactSummaries(eventId: String): Flow<List<PendingConnection>>
    /**
     * A one-shot suspend refresh for a single event, separate from the Flow observers above, which
     * only stream values.
     */
    suspend fun refreshEventContacts(eventId: String)
    suspend fun hasEventContacts(eventId: String): Boolean
    suspend fun hasCommunityContacts(communityId: String): Boolean
    suspend fun hasAnyContacts(): Boolean
    suspend fun isContactListEmpty(eventId: String): Boolean
}
