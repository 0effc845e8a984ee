/*
 * Fragment events: open person details at a list index, or toast a string-resource message.
 */
package com.dravono.apps.feature.contacts.pendingconnections

import app.model.PersonProfile

sealed class PendingConnectionEvent {
    data class OpenPersonDetails(val index: Int, val items: List<PersonProfile>) : PendingConnectionEvent()
    data class ShowMessage(val message: Int) : PendingConnectionEvent()
}
