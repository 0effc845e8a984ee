package com.dravono.apps.feature.contacts

import app.contacts.model.ContactGroup

/**
 * One page of grouped contacts, with flags for pending connections and unsynced contacts.
 */
data class ContactList(
    val hasPendingConnections: Boolean,
    val hasUnsyncedContacts: Boolean,
    val contacts: w90.c_2<ContactGroup>
)
