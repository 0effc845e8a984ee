/*
 * Builds the list of contact tabs to show, choosing the context from two stored ids that are read
 * once, when observation starts. An event id takes priority over a community id, and with neither
 * only the All tab is emitted. In the event and community cases, two repository flows are
 * combined, so each new emission from either one rebuilds the tab list through createTabs.
 */
package com.dravono.apps.feature.contacts.usecase

import app.contacts.ContactItem
import com.dravono.apps.core.data.repository.AuthTokenStore
import com.dravono.apps.core.data.repository.ContactListRepository
import com.dravono.apps.core.data.repository.UserIdStore
import com.dravono.apps.feature.contacts.ContactData
import com.dravono.apps.feature.contacts.ContactsTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ListContactsUseCase(
    private val selectedCommunityStorage: AuthTokenStore,
    private val selectedEventStorage: UserIdStore,
    private val contactsRepository: ContactListRepository
) {
    fun observeContacts(): Flow<List<ContactData>> {
        // Both ids are captured here, so a later change in either store has no effect on the flow
        // this call returned; call observeContacts again to pick it up.
        val eventId = selectedEventStorage.getUserId()
        val communityId = selectedCommunityStorage.getToken()
        return when {
            // combine emits only after both flows have produced a value, then again on every later
            // value from either one.
            eventId != null -> contactsRepository.observeEventContactsPage(eventId)
                .combine(contactsRepository.observeEventContacts(eventId)) { forEventLevel, allEvent ->
                    createTabs(forEventLevel, allEvent, contextTabType = ContactsTab.Event)
                }

            // This branch is reached only when there is no event id, and it pairs the community's
            // contacts with the global list.
            communityId != null -> contactsRepository.observeCommunityContacts(communityId)
                .combine(contactsRepository.observeAllContacts()) { forCommunity, allGlobal ->
                    createTabs(forCommunity, allGlobal, contextTabType = ContactsTab.Community)
                }

            else -> contactsRepository.observeAllContacts().map { all ->
                listOf(
                    ContactData(ContactsTab.All, all),
                )
            }
        }
    }

    // The "All" tab is only added when it would show more contacts than the context tab.
    private fun createTabs(contextLevelContacts: List<ContactItem>, allContacts: List<ContactItem>, contextTabType: ContactsTab) = if (contextLevelContacts.size == allContacts.size) {
        // Only the sizes are compared, not the contents: 5 contacts against 5 gives just the
        // context tab, and 5 against 8 gives the context tab plus All.
        listOf(
            ContactData(
                contextTabType,
                contextLevelContacts,
            )
        )
    } else {
        listOf(
            ContactData(
                contextTabType,
                contextLevelContacts,
            ),
            ContactData(
                ContactsTab.All,
                allContacts,
            ),
        )
    }
}
