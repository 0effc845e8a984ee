package com.dravono.apps.feature.contacts.pendingconnections

import com.dravono.apps.data.model.PersonContext
import person.Person2
import app.model.PersonStatusInfo
import app.model.SimplePersonData

class PendingConnectionUiMapper {
    /**
     * Maps one to one and keeps the order; an empty input gives an empty list.
     */
    fun map(pendingConnections: List<connection.PendingConnection>): List<PendingConnection> {
        // Every result gets isFollowed false and null tags, whatever the source holds.
        return pendingConnections.map { connection ->
            PendingConnection(
                simpleEventPerson = Person2(
                    id = connection.eventPersonId,
                    userId = connection.userId,
                    context = PersonContext.Event(eventId = connection.eventId),
                    data = connection.toConnectionInfo(),
                    status = if (connection.isSentRequest) {
                        // isSentRequest true maps to PENDING; any other value maps to INVITED.
                        PersonStatusInfo.PENDING
                    } else {
                        PersonStatusInfo.INVITED
                    },
                    isFollowed = false,
                    personType = connection.type,
                    tags = null
                ),
                connectionRequestDate = connection.connectionRequestDate
            )
        }
    }

   /**
    * Copies only the name, job, organization and photo fields.
    */
   private fun connection.PendingConnection.toConnectionInfo(): SimplePersonData {
        val person = this
        return SimplePersonData(
            firstName = person.firstName,
            lastName = person.lastName,
            jobTitle = person.jobTitle,
            organization = person.organization,
            photoUrl = person.photoUrl
        )
    }

}
