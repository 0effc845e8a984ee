/*
 * Lists the screens the contacts feature can navigate to. Each destination carries the arguments
 * its screen is opened with.
 */
package com.dravono.apps.feature.contacts

import app.model.PersonProfile
import com.dravono.apps.core.data.model.person.Person
import com.dravono.apps.data.model.PersonContext

sealed class ContactsDestination {
    data class OpenContactDetail(
        val index: Int,
        val items: List<PersonProfile>
    ) : ContactsDestination()

    data class OpenMessageScreen(
        val userId: String,
        val userName: String,
        val eventId: String?
    ) : ContactsDestination()

    data class OpenConnectionRequestScreen(
        val userId: String,
        val userName: String,
        val personContext: PersonContext,
        val person: Person?
    ) : ContactsDestination()

    data class OpenPendingConnections(val eventId: String) : ContactsDestination()

    /**
     * Needs no arguments, so a single object serves every use.
     */
    data object OpenOfflineScans : ContactsDestination()
}
