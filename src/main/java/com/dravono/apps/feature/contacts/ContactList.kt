/*
 * Holds one tab's grouped contacts with flags for pending connections and unsynced contacts.
 */
package com.dravono.apps.feature.contacts

import app.contacts.model.ContactGroup
import kotlinx.collections.immutable.ImmutableList

data class ContactList(
    val hasPendingConnections: Boolean,
    val hasUnsyncedContacts: Boolean,
    val contacts: ImmutableList<ContactGroup>
)
