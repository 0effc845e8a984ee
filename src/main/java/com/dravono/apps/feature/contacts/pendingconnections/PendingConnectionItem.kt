package com.dravono.apps.feature.contacts.pendingconnections

import person.Person2

/**
 * Rows of the list: a date header or a single person.
 */
sealed class PendingConnectionItem {
    data class Header(val requestDate: String) : PendingConnectionItem()
    data class Connection(val person: Person2) : PendingConnectionItem()
}
