/*
 * Buckets contacts by the uppercased first letter of the first name and sorts each bucket
 * case-insensitively by first name; an empty first name gives the headerless null bucket, placed
 * first.
 */
package app.contacts.grouping

import app.contacts.model.ContactEntry as Contact

class FirstNameGrouper : ContactGrouper<String>() {

    override fun keyOf(contact: Contact): String? {
        val firstName = contact.person.data.firstName
        return firstName.firstOrNull()?.uppercaseChar()?.toString()
    }

    override fun sortGroup(group: List<Contact>): List<Contact> {
        val comparator = String.CASE_INSENSITIVE_ORDER
        return group.sortedWith { first, second ->
            comparator.compare(first.person.data.firstName, second.person.data.firstName)
        }
    }
}
