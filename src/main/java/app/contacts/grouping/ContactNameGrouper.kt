/*
 * Groups contacts by the uppercased first character of the organization, e.g. "acme" under "A"; a
 * null or empty organization gives the null key. Within a bucket, order is case-insensitive on the
 * organization, or on the last name when the organization is blank.
 */
package app.contacts.grouping

import app.contacts.model.ContactEntry as Contact

class ContactNameGrouper : ContactGrouper<String>() {

    override fun keyOf(contact: Contact): String? {
        val contactName = contact.person.data.organization
        return contactName?.firstOrNull()?.uppercaseChar()?.toString()
    }

    override fun sortGroup(group: List<Contact>): List<Contact> {
        val comparator = String.CASE_INSENSITIVE_ORDER
        return group.sortedWith { first, second ->
            comparator.compare(
                first.person.data.organization.takeIf { !it.isNullOrBlank() } ?: first.person.data.lastName,
                second.person.data.organization.takeIf { !it.isNullOrBlank() } ?: second.person.data.lastName
            )
        }
    }
}
