/*
 * Buckets contacts by the uppercased first letter of the last name and sorts each bucket
 * case-insensitively by last name; an empty last name gives the headerless null bucket, placed
 * first.
 */
package app.contacts.grouping

import app.contacts.model.ContactEntry as Contact

class LastNameGrouper : ContactGrouper<String>() {

    override fun keyOf(contact: Contact): String? {
        val lastName = contact.person.data.lastName
        return lastName.firstOrNull()?.uppercaseChar()?.toString()
    }

    override fun sortGroup(group: List<Contact>): List<Contact> {
        val comparator = String.CASE_INSENSITIVE_ORDER
        return group.sortedWith { first, second ->
            comparator.compare(first.person.data.lastName, second.person.data.lastName)
        }
    }
}
