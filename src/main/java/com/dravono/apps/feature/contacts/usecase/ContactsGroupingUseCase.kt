package com.dravono.apps.feature.contacts.usecase

import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.contacts.ContactData
import com.dravono.apps.feature.contacts.ContactFilter
import com.dravono.apps.feature.contacts.ContactItemMapper
import com.dravono.apps.feature.contacts.ContactList
import com.dravono.apps.feature.contacts.ContactsTab
import app.contacts.grouping.ContactGrouper
import app.contacts.model.ContactEntry as Contact
import app.contacts.model.ContactGroup
import app.contacts.ContactItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Use case for grouping contacts into sections.
 * @property contactToContactElementConverter The converter used to convert contacts to contact elements.
 * @property contactsGroupingManager The manager responsible for grouping and filtering contacts.
 */
class ContactsGroupingUseCase(
  private val contactToContactElementConverter: ContactItemMapper,
  private val contactsGroupingManager: ContactFilter
) {
  /**
   * Converts a contact to the desired format.
   * @param contact The contact to be converted.
   * @return The converted contact, or null if the conversion fails.
   */
  private fun convertContact(contact: ContactItem): Contact? {
    // A null from the mapper skips just this contact rather than failing the whole section.
    val contactElement = contactToContactElementConverter.toContactItem(contact) ?: return null
    return Contact(
      person = contactElement,
      connectionDate = contact.connected
    )
  }

  /**
   * Groups contacts according to the specified criteria.
   * @param contacts List of contacts to be grouped.
   * @param grouper The grouper to use for the grouping operation.
   * @param filter The filter string used to filter contacts before grouping.
   * @return List of grouped contacts.
   */
  private fun groupContacts(
    contacts: List<ContactItem>,
    grouper: ContactGrouper<*>,
    filter: String?
  ): List<ContactGroup> =
    contacts
      .mapNotNull {
        // Contacts the mapper turns into null are dropped before filtering and grouping, so a
        // section can hold fewer contacts than its ContactData.
        convertContact(it)
      }.let { contactsList ->
        contactsGroupingManager.filterAndGroup(
          grouper = grouper,
          contacts = contactsList,
          filter = filter
        )
      }

  /**
   * Builds a list of contact sections from the provided data.
   * @param contacts The raw list of contact data.
   * @param hasPendingConnections Whether there are pending connections.
   * @param hasUnSyncedContacts Whether there are unsynced contacts.
   * @param grouper The grouper to use for grouping contacts.
   * @param filter The filter string for filtering contacts.
   * @return Immutable list of contact sections organized by their type.
   */
  fun buildContactsSections(
    contacts: List<ContactData>,
    hasPendingConnections: Boolean,
    hasUnSyncedContacts: Boolean,
    grouper: ContactGrouper<*>,
    filter: String?
  ): ImmutableList<ContactList> =
    contacts
      .map { contact ->
        val groupedContacts =
          groupContacts(
            contacts = contact.contacts,
            grouper = grouper,
            filter = filter
          ).toImmutableList()

        // This when covers every ContactsTab value, so adding a tab will not compile until both
        // this and getGroupTitleIds handle it.
        when (contact.tab) {
          ContactsTab.Event ->
            ContactList(
              hasPendingConnections = hasPendingConnections,
              hasUnsyncedContacts = hasUnSyncedContacts,
              contacts = groupedContacts
            )
          // Community and All sections never show pending or unsynced flags. Only the Event
          // section passes the caller's values through.
          ContactsTab.Community,
          ContactsTab.All ->
            ContactList(
              hasPendingConnections = false,
              hasUnsyncedContacts = false,
              contacts = groupedContacts
            )
        }
      }.toImmutableList()

  /**
   * Maps each contact section to the resource ID of its title.
   * @param contacts The list of contact data.
   * @return Immutable list of title resource IDs.
   */
  fun getGroupTitleIds(contacts: List<ContactData>) =
    contacts
      .map { contact ->
        when (contact.tab) {
          // Titles are produced in input order, like buildContactsSections, so for the same list
          // index i of both results refers to the same tab.
          ContactsTab.Event -> ResourceIds.EVENT_TITLE
          ContactsTab.Community -> ResourceIds.COMMUNITY_TITLE
          ContactsTab.All -> ResourceIds.ALL_TITLE
        }
      }.toImmutableList()
}
