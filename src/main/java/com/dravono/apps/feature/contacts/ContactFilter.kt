/*
 * Narrows contacts by a free-text query, then groups whatever remains with the given grouper; a
 * null or blank query keeps every contact.
 */
package com.dravono.apps.feature.contacts

import app.contacts.grouping.ContactGrouper
import app.contacts.model.ContactEntry as Contact
import app.contacts.model.ContactGroup

class ContactFilter() {
    fun filterAndGroup(
        grouper: ContactGrouper<*>,
        contacts: List<Contact>,
        filter: String?
    ): List<ContactGroup> {
        val storedData: List<Contact>
        if (filter.isNullOrBlank()) {
            storedData = contacts
        } else {
            val query = filter.trim()
            storedData = contacts.filter {
                val personData = it.person.data
                // Matches query text anywhere in full name, organization or job title, ignoring
                // case; a null organization or title never matches.
                personData.fullName.contains(query, ignoreCase = true) ||
                        personData.organization?.contains(query, ignoreCase = true) == true || personData.jobTitle?.contains(
                    query,
                    ignoreCase = true
                ) == true
            }
        }
        // No matches returns an empty list without calling the grouper.
        return if (storedData.isEmpty()) emptyList() else grouper.groupContacts(storedData)
    }
}
