/*
 * Either a header holding a request-date string or a connection wrapping one person.
 */
package com.dravono.apps.feature.contacts.pendingconnections

import app.model.Person

sealed class PendingConnectionItem {
    data class Header(val requestDate: String) : PendingConnectionItem()
    data class Connection(val person: Person) : PendingConnectionItem()
}
