/*
 * Defines the fixed set of rows the contacts list can show: three fixed sections plus wrapped
 * contact groups.
 */
package com.dravono.apps.feature.contacts.compose

import app.contacts.model.ContactGroup

sealed class ContactListItem {
    data object NoConnections: ContactListItem()
    data object UnsyncedContactsHeader: ContactListItem()
    data object PendingConnectionsHeader: ContactListItem()
    data class Contact(val contact: ContactGroup): ContactListItem()
}
