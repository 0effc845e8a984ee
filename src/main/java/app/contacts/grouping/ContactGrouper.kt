/*
 * Splits contacts into buckets by keyOf, orders the buckets with this class as comparator, and
 * flattens them into an optional header per bucket followed by that bucket's contacts after
 * sortGroup.
 */
package app.contacts.grouping

import app.contacts.model.ContactEntry as Contact
import app.contacts.model.ContactGroup
import app.contacts.model.ContactGroupHeader

abstract class ContactGrouper<T : Comparable<T>> : Comparator<T?> {

    fun groupContacts(contacts: List<Contact>): List<ContactGroup> {
        val groups = mutableMapOf<T?, MutableList<Contact>>()
        contacts.forEach { contact -> groups.getOrPut(keyOf(contact)) { mutableListOf() }.add(contact) }
        val sortedGroups = groups.toSortedMap(this)
        return sortedGroups.flatMap { (group, contacts) ->
            listOfNotNull(createGroup(group)) + sortGroup(contacts)
        }
    }

    protected abstract fun keyOf(contact: Contact): T?

    protected abstract fun sortGroup(group: List<Contact>): List<Contact>

    protected open fun createGroup(group: T?): ContactGroupHeader? {
        return group?.let { ContactGroupHeader(id = "$it", text = "$it") }
    }

    /**
     * A null key compares as smaller, so its bucket comes first, and createGroup gives it no
     * header.
     */
    override fun compare(o1: T?, o2: T?): Int {
        if (o1 == null) {
            return -1
        }
        if (o2 == null) {
            return 1
        }
        return o1.compareTo(o2)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        return javaClass == other.javaClass
    }
}
