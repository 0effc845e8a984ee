/*
 * Pairs one contacts tab with the contact items listed under it.
 */
package com.dravono.apps.feature.contacts

import app.contacts.ContactItem

data class ContactData(
    val tab: ContactsTab,
    val contacts: List<ContactItem>
)
